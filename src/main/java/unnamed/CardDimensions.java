/*
 * Reads a fixed set of dimension resources once, at construction, into public pixel fields, plus
 * one fraction value.
 */
package unnamed;

import android.content.res.Resources;

// Helper class for resources
public final class CardDimensions {
    public final int smallSpacing;
    public final int mediumSpacing;
    public final int largeSpacing;
    public final int carouselSpacing;
    public final int cardPadding;
    public final float fractionScale;

    public CardDimensions(Resources resources) {
        // getDimensionPixelSize converts each dimension to whole pixels, so these are ready for
        // layout offsets.
        this.smallSpacing = resources.getDimensionPixelSize(2131558774);
        this.mediumSpacing = resources.getDimensionPixelSize(2131558775);
        this.largeSpacing = resources.getDimensionPixelSize(2131558776);
        // The same resource that HubsCarouselComponent reads for its item spacing.
        this.carouselSpacing = resources.getDimensionPixelSize(2131558777);
        this.cardPadding = resources.getDimensionPixelSize(2131558627);
        // With base and parent base both 1, the stored fraction comes back unscaled.
        this.fractionScale = resources.getFraction(2131689476, 1, 1);
    }
}
