/*
 * Hands out a new FolderList on each get, wrapping whatever loader the provider gives at that
 * call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Creates a FolderList over the loader of the rootlist's top level. */
public final class FolderList_Factory implements Factory<FolderList> {
    private final Provider<FolderDataLoader> loaderProvider;

    private FolderList_Factory(Provider<FolderDataLoader> loaderProvider) {
        this.loaderProvider = loaderProvider;
    }

    @Override
    public FolderList get() {
        // No loader is cached here; the provider alone decides whether two FolderLists share one.
        return new FolderList(loaderProvider.get());
    }

    public static Factory<FolderList> create(Provider<FolderDataLoader> loaderProvider) {
        return new FolderList_Factory(loaderProvider);
    }
}
