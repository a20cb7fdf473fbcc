/*
 * Binds a FeaturedItem to the featured-card layout. The constructor looks up the image, two header
 * lines, four content lines and a spacer once, and bindItem fills them on each bind. The spacer
 * controls the card's height: large items get the minimum height the layout gave it, other items
 * get none. Images load through CardViews.loadImage with the caller's callback, and each text line
 * goes through CardViews.bindLine.
 */
package unnamed;

import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.spotify.mobile.android.spotlets.startpage.porcelain.item.FeaturedItem;

/**
 * A Holder for a Featured card.
 */
public final class FeaturedItemHolder extends BackgroundItemHolder<FeaturedItem> {
    private final ImageView imageView;
    private final TextView contentTitleView;
    private final TextView contentSubtitleView;
    private final TextView contentDescriptionView;
    private final TextView contentMetadataView;
    private final TextView titleView;
    private final TextView subtitleView;
    private final View spacerView;

    /**
     * Read from the spacer as inflated, before any bind changes it. It must be kept here because
     * bindItem sets the spacer to 0 for small items, which would otherwise lose the layout value
     * for a later large item on the same recycled holder.
     */
    private final int largeMinHeight;

    /**
     * @param parent The parent of the holder
     * @param config The adapter config
     */
    protected FeaturedItemHolder(ViewGroup parent, PorcelainAdapterConfig config) {
        super(R.layout.start_page_porcelain_featured_card, parent, config);

        // Each view is looked up once here and kept in a field, so binds do not search the view
        // hierarchy.
        spacerView = Preconditions2.checkNotNull(itemView.findViewById(R.id.spacer));
        titleView = Preconditions2.checkNotNull((TextView) itemView.findViewById(R.id.marquee_title));
        subtitleView = Preconditions2.checkNotNull((TextView) itemView.findViewById(R.id.marquee_subtitle));
        imageView = Preconditions2.checkNotNull((ImageView) itemView.findViewById(android.R.id.icon));
        contentTitleView = Preconditions2.checkNotNull((TextView) itemView.findViewById(R.id.content_title));
        contentSubtitleView = Preconditions2.checkNotNull((TextView) itemView.findViewById(R.id.content_subtitle));
        contentDescriptionView = Preconditions2.checkNotNull((TextView) itemView.findViewById(R.id.content_description));
        contentMetadataView = Preconditions2.checkNotNull((TextView) itemView.findViewById(R.id.content_metadata));
        largeMinHeight = ViewCompat.getMinimumHeight(spacerView);
    }

    @Override
    final protected void bindItem(final FeaturedItem item, PageState state, ImageCallback callback) {
        CardViews.loadImage(config, imageView, item.getImage(), callback);

        // Both branches set the minimum height, so a recycled holder never keeps the previous
        // item's size.
        if (item.isLarge()) {
            spacerView.setMinimumHeight(largeMinHeight);
        } else {
            spacerView.setMinimumHeight(0);
        }

        CardViews.bindLine(config, titleView, item.getTitle());
        CardViews.bindLine(config, subtitleView, item.getSubtitle());
        CardViews.bindLine(config, contentTitleView, item.getContentTitle());
        CardViews.bindLine(config, contentSubtitleView, item.getContentSubtitle());
        CardViews.bindLine(config, contentDescriptionView, item.getContentDescription());
        CardViews.bindLine(config, contentMetadataView, item.getContentMetadataText());
    }
}
