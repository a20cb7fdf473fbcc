package unnamed;

import dagger.android.AndroidInjector;

/**
 * Builder base of an education page's graph in the device picker: bindInstance takes the fragment (the
 * injector's seed), build makes the injector.
 */
abstract class EducationFragmentSubcomponentBuilderBase extends AndroidInjector.Builder {
    public abstract void bindInstance(Object instance);

    @Override
    public final void seedInstance(Object instance) {
        bindInstance(instance);
    }
}
