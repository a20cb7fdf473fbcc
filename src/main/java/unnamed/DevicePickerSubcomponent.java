package unnamed;

import dagger.android.AndroidInjector;

/** Injects a device picker fragment (a(Object) takes it). */
interface DevicePickerSubcomponent extends AndroidInjector {
    void a(Object fragment);

    @Override
    default void inject(Object fragment) {
        a(fragment);
    }
}
