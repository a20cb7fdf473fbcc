package unnamed;

import dagger.internal.Factory;

/** Provides how many tracks must be liked before the user may finish the swipe screen early. */
public final class ProvideDefaultsFactory implements Factory<Integer> {
    static final int LIKES_NEEDED = 3;
    private static final ProvideDefaultsFactory INSTANCE = new ProvideDefaultsFactory();

    public static Factory<Integer> create() {
        return INSTANCE;
    }

    @Override
    public Integer get() {
        return LIKES_NEEDED;
    }
}
