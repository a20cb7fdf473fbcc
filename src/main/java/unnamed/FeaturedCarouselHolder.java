/*
 * Binds the header part of a featured carousel. Each bind hides all three header variants and then
 * shows only the one matching the item's header size, so a recycled view never keeps a header from
 * an earlier item. The title and subtitle lines are then bound through CardViews.bindLine.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.spotify.mobile.android.porcelain.collection.PorcelainCarouselCollection;
import com.spotify.mobile.android.porcelain.collection.PorcelainCarouselCollection.Size;
import com.spotify.mobile.android.spotlets.startpage.porcelain.item.AbstractFeaturedCarouselItem;

public abstract class FeaturedCarouselHolder extends BackgroundCarouselHolder {
    private final View largeHeader = ((View) Preconditions2.checkNotNull(this.itemView.findViewById(2131953132)));
    private final View mediumHeader = ((View) Preconditions2.checkNotNull(this.itemView.findViewById(2131952104)));
    private final View smallHeader = ((View) Preconditions2.checkNotNull(this.itemView.findViewById(2131954280)));
    private final TextView subtitleView = ((TextView) Preconditions2.checkNotNull(this.itemView.findViewById(2131953307)));
    private final TextView titleView = ((TextView) Preconditions2.checkNotNull(this.itemView.findViewById(2131953142)));

    FeaturedCarouselHolder(ViewGroup parent, PorcelainAdapterConfig config) {
        // The holder is always created with the normal carousel size; subclasses read the item's
        // own size separately when binding.
        super(Size.NORMAL, parent, config);
    }

    @Override
    protected void bindWithBackground(PorcelainCarouselCollection<?> collection, PageState Page, ImageCallback callback) {
        AbstractFeaturedCarouselItem featuredCarousel = (AbstractFeaturedCarouselItem) collection;
        this.mediumHeader.setVisibility(View.GONE);
        this.largeHeader.setVisibility(View.GONE);
        this.smallHeader.setVisibility(View.GONE);
        // A header size outside these three cases leaves every header hidden, because all three
        // were set to GONE just above.
        switch (featuredCarousel.getHeaderSize()) {
            case LARGE:
                this.largeHeader.setVisibility(View.VISIBLE);
                break;
            case MEDIUM:
                this.mediumHeader.setVisibility(View.VISIBLE);
                break;
            case SMALL:
                this.smallHeader.setVisibility(View.VISIBLE);
                break;
        }
        CardViews.bindLine(this.context, this.titleView, featuredCarousel.getText());
        CardViews.bindLine(this.context, this.subtitleView, featuredCarousel.getSubtitle());
    }
}
