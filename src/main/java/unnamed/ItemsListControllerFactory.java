/*
 * Factory that builds a new ItemsListController on each get, from the current values of its
 * context and image loader providers.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ItemsListControllerFactory implements Factory<ItemsListController> {
    /**
     * Set from this class's desired assertion status; when it is false the constructor checks both
     * providers for null.
     */
    private static boolean assertionsDisabled;
    private final Provider<ImageLoaderHolder> modelProvider;
    private final Provider<Context> contextProvider;

    static {
        boolean z;
        if (!ItemsListControllerFactory.class.desiredAssertionStatus()) {
            z = true;
        } else {
            z = false;
        }
        assertionsDisabled = z;
    }

    /**
     * Takes the context provider first, then the image loader provider, the same order create and
     * get use.
     */
    private ItemsListControllerFactory(Provider<Context> contextProvider, Provider<ImageLoaderHolder> modelProvider) {
        if (!assertionsDisabled && contextProvider == null) {
            throw new AssertionError();
        }
        this.contextProvider = contextProvider;
        if (!assertionsDisabled && modelProvider == null) {
            throw new AssertionError();
        }
        this.modelProvider = modelProvider;
    }

    public static Factory<ItemsListController> create(Provider<Context> contextProvider, Provider<ImageLoaderHolder> modelProvider) {
        return new ItemsListControllerFactory(contextProvider, modelProvider);
    }

    @Override
    public final ItemsListController get() {
        // Each get asks both providers again, so every call returns a new controller.
        return new ItemsListController(contextProvider.get(), modelProvider.get());
    }
}
