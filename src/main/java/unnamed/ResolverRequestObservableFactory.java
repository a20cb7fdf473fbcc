/*
 * Creates a playlist named by the injected String. A CreatePlaylistCallable builds the POST
 * request at subscription, and RequestResolveFunc sends it through the injected RxResolver. Each
 * response is mapped by PlaylistUriResponseMapper. Every subscription sends a new request.
 */
package unnamed;

import com.spotify.cosmos.android.RxResolver;
import javax.inject.Provider;
import rx.Observable;
import dagger.internal.Factory;

public final class ResolverRequestObservableFactory implements Factory<Observable<String>> {
    /**
     * Assertions off makes this true and disables the null checks on both providers.
     */
    private static boolean assertionsDisabled = !ResolverRequestObservableFactory.class.desiredAssertionStatus();
    private final Provider<RxResolver> resolverProvider;
    private final Provider<String> stringProvider;

    private ResolverRequestObservableFactory(Provider<RxResolver> resolverProvider, Provider<String> stringProvider) {
        if (assertionsDisabled || resolverProvider != null) {
            this.resolverProvider = resolverProvider;
            if (assertionsDisabled || stringProvider != null) {
                this.stringProvider = stringProvider;
                return;
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public static Factory<Observable<String>> create(Provider<RxResolver> resolverProvider, Provider<String> stringProvider) {
        return new ResolverRequestObservableFactory(resolverProvider, stringProvider);
    }

    @Override
    public final Observable<String> get() {
        // The name and resolver are read when get runs, but the request itself is built only at
        // subscription.
        RxResolver resolver = this.resolverProvider.get();
        return Preconditions3.checkNotNull(Observable.fromCallable(new CreatePlaylistCallable(this.stringProvider.get())).flatMap(new RequestResolveFunc(resolver)),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
