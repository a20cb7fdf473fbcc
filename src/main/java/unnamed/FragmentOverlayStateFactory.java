package unnamed;

import dagger.internal.Factory;

/** A new overlay state for each get (the overlay fragment's own). */
public final class FragmentOverlayStateFactory implements Factory<OverlayState> {
    private FragmentOverlayStateFactory() {
    }

    public static Factory<OverlayState> create() {
        return new FragmentOverlayStateFactory();
    }

    @Override
    public OverlayState get() {
        return new OverlayState();
    }
}
