package unnamed;

import com.spotify.music.spotlets.social.model.Images;

/**
 * Emits the default image URI of the current session's user.
 */
public final class ImageUriObservableFactory implements Factory<Observable2<String>> {
    private static boolean assertionsDisabled = !ImageUriObservableFactory.class.desiredAssertionStatus();
    private final Provider2<Func1<String, Observable2<Images>>> mapperProvider;
    private final Provider2<NavigationObservableHolder> sessionSourceProvider;

    private ImageUriObservableFactory(Provider2<Func1<String, Observable2<Images>>> mapperProvider, Provider2<NavigationObservableHolder> sessionSourceProvider) {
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

    public static Factory<Observable2<String>> create(Provider2<Func1<String, Observable2<Images>>> mapperProvider, Provider2<NavigationObservableHolder> sessionSourceProvider) {
        return new ImageUriObservableFactory(mapperProvider, sessionSourceProvider);
    }

    @Override
    public final Observable2<String> get() {
        // The mapper is fetched once per get() and reused for every change of user.
        Func1 imageMapper = (Func1) this.mapperProvider.get();
        // Empty user strings are filtered out before any fetch. switchMap drops the previous
        // user's fetch when the user changes, so stale URIs are not emitted.
        return (Observable2) Preconditions3
                .checkNotNull(
                ((NavigationObservableHolder) this.sessionSourceProvider.get()).sessionStateObservable.map(new SessionTokenMapper())
                        .filter(new NonEmptyStringFilter())
                        .switchMap(imageMapper).map(new DefaultUriMapper()),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
