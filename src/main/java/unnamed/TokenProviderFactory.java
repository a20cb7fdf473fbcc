/*
 * Dagger factory that makes a new VoiceTokenProvider on each get, giving it the resolver that the
 * injected provider returns at that moment. The constructor is private, so the factory is obtained
 * through create.
 */
package unnamed;

import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.mobile.android.http.TokenResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes the token provider of a voice request. */
public final class TokenProviderFactory implements Factory<VoiceTokenProvider> {
    private final Provider<RxTypedResolver<TokenResponse>> resolver;

    private TokenProviderFactory(Provider<RxTypedResolver<TokenResponse>> resolver) {
        this.resolver = resolver;
    }

    public static Factory<VoiceTokenProvider> create(Provider<RxTypedResolver<TokenResponse>> resolver) {
        return new TokenProviderFactory(resolver);
    }

    @Override
    public VoiceTokenProvider get() {
        return new VoiceTokenProvider(resolver.get());
    }
}
