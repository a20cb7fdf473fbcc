/*
 * Shows recently played items as a dense featured carousel whose single item object is created
 * once and refilled on every populate. The constructor passes 5.5 on tablets and 3.5 otherwise as
 * the carousel's last constructor argument. populate clears the carousel and adds one dense card
 * per item, carrying metrics from metricsFor, an image from imageFor, a link to the target URI and
 * a second link to the raw item link.
 */
package unnamed;

import com.spotify.mobile.android.porcelain.json.item.PorcelainJsonBaseCardItem;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonImage;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonMetricsData;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonNavigationLink;
import com.spotify.mobile.android.porcelain.subitem.PorcelainNavigationLink;
import com.spotify.mobile.android.spotlets.recentlyplayed.RecentlyPlayedItem;
import com.spotify.mobile.android.spotlets.startpage.RecentlyPlayedViews.PresentationType;
import com.spotify.mobile.android.spotlets.startpage.porcelain.item.DenseCardItem;
import com.spotify.mobile.android.spotlets.startpage.porcelain.item.MutableDenseFeaturedCarouselItem;

final class DenseFeaturedPresentation extends RecentlyPlayedPresentation
{
    private final MutableDenseFeaturedCarouselItem featuredCarousel;
    private RecentlyPlayedViewsImpl views3;

    DenseFeaturedPresentation(RecentlyPlayedViewsImpl view)
    {
        super(view, PresentationType.b);
        this.views3 = view;
        float f;

        if (DeviceUtils.isTablet(views3.context))
        {
            f = 5.5F;
        }
        else
        {
            f = 3.5F;
        }
        featuredCarousel = new MutableDenseFeaturedCarouselItem("recently-played", null, null, null, null, null, null, f);
    }

    @Override
    final Card2 getContent()
    {
        return featuredCarousel;
    }

    @Override
    final void populate(Iterable<RecentlyPlayedItem> models, int offset)
    {
        // Clearing first makes populate replace the earlier items; an empty iterable leaves the
        // carousel empty.
        featuredCarousel.clear();
        int i = 0;
        for (RecentlyPlayedItem recentlyPlayedItem : models)
        {
            MutableDenseFeaturedCarouselItem mutableDenseFeaturedCarouselItem = featuredCarousel;
            // i is the zero-based index within models and goes to metricsFor with offset;
            // metricsFor returns null when the views have no base metrics.
            ImpressionInfo metricsData = metricsFor(recentlyPlayedItem, i, offset);
            PorcelainJsonMetricsData metricsData2 = PorcelainJsonMetricsData.fromInfo(metricsData);
            PorcelainJsonImage image = imageFor(recentlyPlayedItem);
            PorcelainJsonNavigationLink link = Cards.link(recentlyPlayedItem.getTargetUri(views3.flags)).build();
            LinkBuilder navigationLinkBuilder = Cards.link(recentlyPlayedItem.link);
            // The second link differs from the first in using the raw link instead of the target
            // URI and in carrying Type.d.
            navigationLinkBuilder.type = PorcelainNavigationLink.Type.d;
            PorcelainJsonNavigationLink navigationLink = navigationLinkBuilder.build();
            // Cards are added in iteration order, so carousel order follows models.
            mutableDenseFeaturedCarouselItem.addItem((PorcelainJsonBaseCardItem) new DenseCardItem(null, metricsData2, image, link, navigationLink, null));
            i++;
        }
    }
}
