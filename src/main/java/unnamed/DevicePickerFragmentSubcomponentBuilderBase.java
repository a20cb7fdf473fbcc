package unnamed;

import dagger.android.AndroidInjector;

/**
 * Builder base of the device picker fragment's graph: bindInstance takes the fragment (the
 * injector's seed), build makes the injector.
 */
abstract class DevicePickerFragmentSubcomponentBuilderBase extends AndroidInjector.Builder {
    public abstract void bindInstance(Object instance);

    @Override
    public final void seedInstance(Object instance) {
        bindInstance(instance);
    }
}
