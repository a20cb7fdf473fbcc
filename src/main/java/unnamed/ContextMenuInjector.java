/*
 * Fills a ContextMenuFragment's controller and bitmap loader fields from two providers. create
 * builds the injector once, and injectMembers asks each provider anew for every fragment it fills.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

/** Sets the menu controller and bitmap loader of a ContextMenuFragment. */
public final class ContextMenuInjector implements MembersInjector<ContextMenuFragment> {
    private final Provider<ContextMenuController> controllerProvider;
    private final Provider<BitmapLoader> bitmapLoaderProvider;

    /**
     * Private, so instances come only through create.
     */
    private ContextMenuInjector(Provider<ContextMenuController> controllerProvider,
            Provider<BitmapLoader> bitmapLoaderProvider) {
        this.controllerProvider = Preconditions2.checkNotNull(controllerProvider);
        this.bitmapLoaderProvider = Preconditions2.checkNotNull(bitmapLoaderProvider);
    }

    public static MembersInjector<ContextMenuFragment> create(
            Provider<ContextMenuController> controllerProvider,
            Provider<BitmapLoader> bitmapLoaderProvider) {
        return new ContextMenuInjector(controllerProvider, bitmapLoaderProvider);
    }

    @Override
    public void injectMembers(ContextMenuFragment instance) {
        // A null fragment fails at once with a NullPointerException, before either provider is
        // asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The fields are written directly, so they have to stay visible to this package.
        instance.controller = controllerProvider.get();
        instance.bitmapLoader = bitmapLoaderProvider.get();
    }
}
