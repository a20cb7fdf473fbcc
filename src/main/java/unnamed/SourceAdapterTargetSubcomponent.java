package unnamed;

import dagger.android.AndroidInjector;

/** Injects one SourceAdapterTarget; a(Object) is its inject method. */
public interface SourceAdapterTargetSubcomponent extends AndroidInjector {

    void a(Object instance);

    @Override
    default void inject(Object instance) {
        a(instance);
    }
}
