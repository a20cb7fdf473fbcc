/*
 * Sets an ActivationPage's presenter and image loader from two providers held since create, asking
 * each one once per injectMembers call. The page's onCreateView and onResume both use the
 * presenter, so injection has to come before the page makes its view.
 */
package unnamed;

import javax.inject.Provider;

import dagger.MembersInjector;

/** Gives an activation page its presenter and image loader. */
public final class ActivationPageHandlers implements MembersInjector<ActivationPage> {
    private final Provider<ActivationPresenter> presenterProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    private ActivationPageHandlers(Provider<ActivationPresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider) {
        this.presenterProvider = presenterProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static MembersInjector<ActivationPage> create(Provider<ActivationPresenter> presenterProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        // Only this factory method builds an injector, because the constructor is private.
        return new ActivationPageHandlers(presenterProvider, imageLoaderProvider);
    }

    @Override
    public void injectMembers(ActivationPage instance) {
        // A null page throws a NullPointerException before either provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
        instance.imageLoader = imageLoaderProvider.get();
    }
}
