package unnamed;

import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.http.TokenResponse;

import rx.Observable;
import rx.functions.Func1;

/** The access token that requests to the speech service carry (the core's web token). */
public class VoiceTokenProvider {
    static final String TOKEN_URI = "sp://webgate/v1/token";

    private final RxTypedResolver<TokenResponse> resolver;

    public VoiceTokenProvider(RxTypedResolver<TokenResponse> resolver) {
        this.resolver = resolver;
    }

    /** The token; an error when the core gives none. */
    public Observable<String> token() {
        return resolver.resolve(new Request("GET", TOKEN_URI)).map(new Func1<TokenResponse, String>() {
            @Override
            public String call(TokenResponse response) {
                if (response == null || response.accessToken == null || response.accessToken.isEmpty()) {
                    throw new IllegalStateException("No access token");
                }
                return response.accessToken;
            }
        });
    }
}
