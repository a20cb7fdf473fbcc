package unnamed;

import dagger.android.AndroidInjector;

/** Builder base of the onboarding graph's injector for a TasteFragment: the fragment is set, then build() runs. */
public abstract class TasteFragmentSubcomponentBuilder extends AndroidInjector.Builder {

    /** Sets the fragment to inject. */
    public abstract void setComponent(Object instance);

    @Override
    public void seedInstance(Object instance) {
        setComponent(instance);
    }
}
