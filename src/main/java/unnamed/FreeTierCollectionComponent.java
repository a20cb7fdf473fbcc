package unnamed;

import dagger.android.AndroidInjector;

/** The free-tier collection screen's component: injects the screen (a(Object) is inject). */
public interface FreeTierCollectionComponent extends AndroidInjector<Object> {
    void a(Object instance);

    @Override
    default void inject(Object instance) {
        a(instance);
    }
}
