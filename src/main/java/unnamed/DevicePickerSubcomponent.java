package unnamed;

import dagger.android.AndroidInjector;

/** Injects a device picker fragment (injectMembers(Object) takes it). */
interface DevicePickerSubcomponent extends AndroidInjector {
    void injectMembers(Object fragment);

    @Override
    default void inject(Object fragment) {
        injectMembers(fragment);
    }
}
