/*
 * Produces a stream of default image URIs for the current user. Each session state is mapped to
 * currentUser, and empty or null users are dropped. The chain then switches onto the injected
 * fetch function and reduces each Images result to its defaultUri. The providers are read on every
 * get, so each call builds a separate chain over the holder's sessionStateObservable.
 */
package unnamed;

import com.spotify.music.spotlets.social.model.Images;
import javax.inject.Provider;
import rx.Observable;
import dagger.internal.Factory;
import rx.functions.Func1;

public final class ImageUriObservableFactory implements Factory<Observable<String>> {
    /**
     * Assertions off makes this true, which lets null providers through the constructor.
     */
    private static boolean assertionsDisabled = !ImageUriObservableFactory.class.desiredAssertionStatus();
    private final Provider<Func1<String, Observable<Images>>> mapperProvider;
    private final Provider<NavigationObservableHolder> sessionSourceProvider;

    private ImageUriObservableFactory(Provider<Func1<String, Observable<Images>>> mapperProvider, Provider<NavigationObservableHolder> sessionSourceProvider) {
        if (assertionsDisabled || mapperProvider != null) {
            this.mapperProvider = mapperProvider;
            if (assertionsDisabled || sessionSourceProvider != null) {
                this.sessionSourceProvider = sessionSourceProvider;
                return;
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public static Factory<Observable<String>> create(Provider<Func1<String, Observable<Images>>> mapperProvider, Provider<NavigationObservableHolder> sessionSourceProvider) {
        return new ImageUriObservableFactory(mapperProvider, sessionSourceProvider);
    }

    @Override
    public final Observable<String> get() {
        Func1 imageMapper = (Func1) this.mapperProvider.get();
        // switchMap drops the previous user's image lookup as soon as a new non-empty user
        // arrives. Only the latest user's URIs are passed on.
        return Preconditions3
                .checkNotNull(
                this.sessionSourceProvider.get().sessionStateObservable.map(new SessionTokenMapper())
                        .filter(new NonEmptyStringFilter())
                        .switchMap(imageMapper).map(new DefaultUriMapper()),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
