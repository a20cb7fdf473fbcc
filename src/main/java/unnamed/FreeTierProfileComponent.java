package unnamed;

import dagger.android.AndroidInjector;

/** The free-tier profile screen's component: injects the screen (injectMembers(Object) is inject). */
public interface FreeTierProfileComponent extends AndroidInjector<Object> {
    void injectMembers(Object instance);

    @Override
    default void inject(Object instance) {
        injectMembers(instance);
    }
}
