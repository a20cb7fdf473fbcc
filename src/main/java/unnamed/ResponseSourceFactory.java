/*
 * Dagger factory that on each get() builds a new ResponseSource from freshly provided TasteHelper
 * and RxResolver, with its response type fixed to Response.
 */
package unnamed;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.music.spotlets.nft.gravity.model.Response;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Provides the taste picker's backend, answering picks with the backend's Response. */
public final class ResponseSourceFactory implements Factory<ResponseSource<Response>> {
    private final Provider<TasteHelper> helperProvider;
    private final Provider<RxResolver> resolverProvider;

    private ResponseSourceFactory(Provider<TasteHelper> helperProvider, Provider<RxResolver> resolverProvider) {
        // Null providers are rejected in the constructor, so create() fails at once and names the
        // missing provider in the message.
        this.helperProvider = Preconditions3.checkNotNull(helperProvider, "helperProvider");
        this.resolverProvider = Preconditions3.checkNotNull(resolverProvider, "resolverProvider");
    }

    public static Factory<ResponseSource<Response>> create(Provider<TasteHelper> helperProvider, Provider<RxResolver> resolverProvider) {
        return new ResponseSourceFactory(helperProvider, resolverProvider);
    }

    @Override
    public ResponseSource<Response> get() {
        // Response.class is passed so that sendPicks can parse replies into the generic type.
        return new ResponseSource<Response>(helperProvider.get(), resolverProvider.get(), Response.class);
    }
}
