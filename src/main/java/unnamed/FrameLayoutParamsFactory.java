package unnamed;

import dagger.internal.Factory;

/**
 * Whether the free-tier now playing frame fits the system windows: it does not (the screen draws
 * under the status bar like the standard one with its bottom part shown).
 */
public final class FrameLayoutParamsFactory implements Factory<Boolean> {
    private static final FrameLayoutParamsFactory INSTANCE = new FrameLayoutParamsFactory();

    private FrameLayoutParamsFactory() {
    }

    public static Factory<Boolean> create() {
        return INSTANCE;
    }

    @Override
    public Boolean get() {
        return Boolean.FALSE;
    }
}
