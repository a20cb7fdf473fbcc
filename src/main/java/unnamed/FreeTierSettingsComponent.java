package unnamed;

import dagger.android.AndroidInjector;

/** The free-tier settings dialog's component: injects the dialog (a(Object) is inject). */
public interface FreeTierSettingsComponent extends AndroidInjector<Object> {
    void a(Object instance);

    @Override
    default void inject(Object instance) {
        a(instance);
    }
}
