package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

/** The click tracker of the player's cards and banners (clicks logged on the creative). */
public final class CardLoggerFactory implements Factory<ClickTracker2> {
    private CardLoggerFactory() {
    }

    public static Factory<ClickTracker2> create(Provider<?> session) {
        return new CardLoggerFactory();
    }

    @Override
    public ClickTracker2 get() {
        return new ClickTracker2();
    }
}
