package unnamed;

import dagger.android.AndroidInjector;

/** The free-tier profile screen's component: injects the screen (a(Object) is inject). */
public interface FreeTierProfileComponent extends AndroidInjector<Object> {
    void a(Object instance);

    @Override
    default void inject(Object instance) {
        a(instance);
    }
}
