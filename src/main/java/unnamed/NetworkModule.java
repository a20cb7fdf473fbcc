package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** The root's network: one HTTP client for the app. */
public final class NetworkModule {

    /** The value of type, or null when this module doesn't provide it. */
    Object provide(Class<?> type) {
        if (type == OkHttpClient.class) {
            return new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();
        }
        return null;
    }
}
