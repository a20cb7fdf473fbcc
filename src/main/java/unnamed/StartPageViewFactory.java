/*
 * Builds the view holder for each adapter view type. The fixed resource-id types are checked
 * first. The numeric card types 4, 6, 7, 8 and 9 map to CardItemHolder's base, one-line, subtitle,
 * two-line and three-line factories, but only when the rollout flag is on. Every other type goes
 * to the default registry.
 */
package unnamed;

import android.view.ViewGroup;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.spotlets.startpage.porcelain.item.FeedItem;

public final class StartPageViewFactory
        implements HolderFactory {

    private final ControllerGroup controllers;
    private final Flags flags;

    public StartPageViewFactory(ControllerGroup controllers, Flags flags) {
        this.controllers = Preconditions2.checkNotNull(controllers);
        this.flags = Preconditions2.checkNotNull(flags);
    }

    @Override
    public final ComponentViewHolder<?> createViewHolder(int viewType, ViewGroup parent, PorcelainAdapterConfig config) {
        if (viewType == R.id.porcelain_type_featured) {
            return new FeaturedItemHolder(parent, config);
        }
        if (viewType == R.id.porcelain_type_notification) {
            return new NotificationHolder(parent, config, controllers);
        }
        if (viewType == R.id.porcelain_type_dense_card) {
            return new DenseCardHolder(parent, config);
        }
        if (viewType == R.id.porcelain_type_dense_featured_carousel) {
            return new DenseFeaturedCarouselHolder(parent, config);
        }
        if (viewType == R.id.porcelain_type_feed_item) {
            return new FeedItem.FeedHolder(parent, config, controllers);
        }
        if (viewType == R.id.porcelain_type_feed_end_item) {
            return new FeedEndItemHolder(parent, config);
        }
        // With the flag off, types 4 to 9 go to the default registry. With it on, unlisted numbers
        // such as 5 go there as well.
        if (RolloutFlagChecker.isRolloutEnabled(flags)) {
            switch (viewType) {
                case 4:
                    return CardItemHolder.createBaseCard(parent, config, controllers);
                case 6:
                    return CardItemHolder.createOneLineCard(parent, config, controllers);
                case 7:
                    return CardItemHolder.createSubtitleCard(parent, config, controllers);
                case 8:
                    return CardItemHolder.createTwoLineCard(parent, config, controllers);
                case 9:
                    return CardItemHolder.createThreeLineCard(parent, config, controllers);
            }
        }
        return ItemFactoryRegistry.DEFAULT.createViewHolder(viewType, parent, config);
    }
}
