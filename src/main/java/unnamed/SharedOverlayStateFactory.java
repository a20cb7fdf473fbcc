package unnamed;

import dagger.internal.Factory;

/** The one overlay state the header and playback parts of the overlay share. */
public final class SharedOverlayStateFactory implements Factory<OverlayState> {
    private static final OverlayState SHARED = new OverlayState();

    private SharedOverlayStateFactory() {
    }

    public static Factory<OverlayState> create() {
        return new SharedOverlayStateFactory();
    }

    @Override
    public OverlayState get() {
        return SHARED;
    }
}
