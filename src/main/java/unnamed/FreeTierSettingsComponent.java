package unnamed;

import dagger.android.AndroidInjector;

/** The free-tier settings dialog's component: injects the dialog (injectMembers(Object) is inject). */
public interface FreeTierSettingsComponent extends AndroidInjector<Object> {
    void injectMembers(Object instance);

    @Override
    default void inject(Object instance) {
        injectMembers(instance);
    }
}
