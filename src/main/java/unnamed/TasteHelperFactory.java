package unnamed;

import dagger.internal.Factory;

/** Provides the taste onboarding backend's uris and rules. */
public final class TasteHelperFactory implements Factory<TasteHelper> {
    private static final TasteHelperFactory INSTANCE = new TasteHelperFactory();

    public static Factory<TasteHelper> create() {
        return INSTANCE;
    }

    @Override
    public TasteHelper get() {
        return new TasteHelper();
    }
}
