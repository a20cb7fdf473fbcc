package unnamed;

import android.app.Application;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** The root's network: one HTTP client for the app, which honours the webgate's Retry-After. */
public final class NetworkModule {

    /** The value of type, or null when this module doesn't provide it. */
    Object provide(Class<?> type, Application application) {
        if (type == OkHttpClient.class) {
            return new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new RetryAfterInterceptor(new WebgateHostResolver(application.getContentResolver())))
                    .build();
        }
        return null;
    }
}
