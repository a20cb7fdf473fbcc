package unnamed;

import dagger.android.AndroidInjector;

/** Injects one SourceAdapterTarget; injectMembers(Object) is its inject method. */
public interface SourceAdapterTargetSubcomponent extends AndroidInjector {

    void injectMembers(Object instance);

    @Override
    default void inject(Object instance) {
        injectMembers(instance);
    }
}
