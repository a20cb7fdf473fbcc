package unnamed;

import dagger.internal.Factory;

/** The header shows the overlay's "title" and "body" texts. */
public final class HeaderOverlayConfigFactory implements Factory<HeaderOverlayConfig> {
    private HeaderOverlayConfigFactory() {
    }

    public static Factory<HeaderOverlayConfig> create() {
        return new HeaderOverlayConfigFactory();
    }

    @Override
    public HeaderOverlayConfig get() {
        return new HeaderOverlayConfig("title", "body");
    }
}
