package unnamed;

import dagger.android.AndroidInjector;

/** Builder base of the activation fragment's graph: the fragment it is seeded with is its source. */
public abstract class ActivationFragmentBuilderBase extends AndroidInjector.Builder {
    public abstract void setActivationFragmentSource(Object activationFragmentSource);

    @Override
    public void seedInstance(Object instance) {
        setActivationFragmentSource(instance);
    }
}
