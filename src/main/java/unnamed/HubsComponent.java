package unnamed;

import com.spotify.cosmos.core.AccountCore;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The app's shared HTTP client for its web requests (signup, login, waitlist, invite codes and
 * the hubs pages). Requests for the account servers are answered by their in-process stand-in.
 */
public class HubsComponent {

    public final OkHttpClient httpClient;

    public HubsComponent() {
        this(new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(AccountCore.get())
                .build());
    }

    public HubsComponent(OkHttpClient httpClient) {
        this.httpClient = httpClient;
    }
}
