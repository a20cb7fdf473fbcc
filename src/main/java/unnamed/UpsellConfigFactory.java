package unnamed;

import dagger.internal.Factory;

/** The upsell dialog the now playing overlay opens (the plain premium upsell). */
public final class UpsellConfigFactory implements Factory<UpsellDialogs> {
    private UpsellConfigFactory() {
    }

    public static Factory<UpsellDialogs> create() {
        return new UpsellConfigFactory();
    }

    @Override
    public UpsellDialogs get() {
        return new UpsellDialogs();
    }
}
