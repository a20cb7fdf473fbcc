/*
 * A Dagger factory for CompletionSource. The request provider goes through
 * Preconditions3.checkNotNull when the factory is built, and each get() wraps a freshly provided
 * request.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.model.Response;

import javax.inject.Provider;

import dagger.internal.Factory;
import rx.Observable;

/** Provides the completion of onboarding built on the graph's completion request. */
public final class CompletableFactory implements Factory<CompletionSource> {
    private final Provider<Observable<Response>> requestProvider;

    private CompletableFactory(Provider<Observable<Response>> requestProvider) {
        this.requestProvider = Preconditions3.checkNotNull(requestProvider, "requestProvider");
    }

    public static Factory<CompletionSource> create(Provider<Observable<Response>> requestProvider) {
        return new CompletableFactory(requestProvider);
    }

    @Override
    public CompletionSource get() {
        // Nothing is cached, so every call makes a new CompletionSource.
        return new CompletionSource(requestProvider.get());
    }
}
