package unnamed;

import dagger.android.AndroidInjector;

/** The free-tier collection screen's component: injects the screen (injectMembers(Object) is inject). */
public interface FreeTierCollectionComponent extends AndroidInjector<Object> {
    void injectMembers(Object instance);

    @Override
    default void inject(Object instance) {
        injectMembers(instance);
    }
}
