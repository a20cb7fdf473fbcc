package unnamed;

import dagger.android.AndroidInjector;

/** Builder base of a TrackCarouselFragment's injector: the fragment is set, then build() runs. */
public abstract class TrackCarouselFragmentSubcomponentBuilder extends AndroidInjector.Builder {

    /** Sets the fragment to inject. */
    public abstract void setComponent(Object instance);

    @Override
    public void seedInstance(Object instance) {
        setComponent(instance);
    }
}
