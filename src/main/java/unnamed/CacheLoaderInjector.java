package unnamed;

import dagger.android.AndroidInjector;

/**
 * An injector for a subcomponent whose members are injected through injectMembers.
 */
interface CacheLoaderInjector extends AndroidInjector<Object> {
    void injectMembers(Object instance);

    @Override
    default void inject(Object instance) {
        injectMembers(instance);
    }
}
