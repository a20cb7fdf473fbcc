/*
 * Base class for the ways recently played items are shown. It holds the presentation type and the
 * views object whose context, flags and base metrics subclasses use. imageFor maps an item's type,
 * and for type e also its parsed link, to an icon and an image shape. metricsFor derives per-item
 * impression metrics from the views' base metrics. Subclasses expose their card through getContent
 * and refill it through populate.
 */
package unnamed;

import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonImage;
import com.spotify.mobile.android.porcelain.subitem.PorcelainIcon;
import com.spotify.mobile.android.porcelain.subitem.PorcelainImage;
import com.spotify.mobile.android.spotlets.recentlyplayed.RecentlyPlayedItem;
import com.spotify.mobile.android.spotlets.startpage.RecentlyPlayedViews.PresentationType;
import com.spotify.mobile.android.util.LinkType;

abstract class RecentlyPlayedPresentation
{
    /**
     * RecentlyPlayedViewsImpl.setPresentation compares this value to decide whether the
     * presentation object must be replaced.
     */
    final PresentationType type;
    private RecentlyPlayedViewsImpl views;

    RecentlyPlayedPresentation(RecentlyPlayedViewsImpl view, PresentationType type)
    {
        this.views = view;
        this.type = type;
    }

    /**
     * Starts from icon i and shape a, which types c, h and any unlisted type keep; only types b
     * and e change the shape. For type e the parsed link decides: a radio cluster gets icon g with
     * the default shape, an artist gets shape e, and any other link gets shape b, both of the last
     * two with icon j. The image URI always comes from item.getImageUri().
     */
    static PorcelainJsonImage imageFor(RecentlyPlayedItem item)
    {
        PorcelainIcon porcelainIcon = PorcelainIcon.i;
        PorcelainImage.Shape imageShape = PorcelainImage.Shape.a;
        switch (item.type)
        {
            case a:
                porcelainIcon = PorcelainIcon.a;
                break;
            case b:
                imageShape = PorcelainImage.Shape.d;
                porcelainIcon = PorcelainIcon.b;
                break;
            case c:
                porcelainIcon = PorcelainIcon.i;
                break;
            case d:
                porcelainIcon = PorcelainIcon.l;
                break;
            case e:
                LinkUri linkUri = LinkUri.parse(FeatureFlags2.normalize(item.link));
                if (linkUri.linkType == LinkType.RADIO_CLUSTER)
                {
                    porcelainIcon = PorcelainIcon.g;
                }
                else
                {
                    if (linkUri.linkType == LinkType.ARTIST)
                    {
                        imageShape = PorcelainImage.Shape.e;
                    }
                    else
                    {
                        imageShape = PorcelainImage.Shape.b;
                    }
                    porcelainIcon = PorcelainIcon.j;
                }
                break;
            case f:
                porcelainIcon = PorcelainIcon.k;
                break;
            case g:
                porcelainIcon = PorcelainIcon.n;
                break;
            case h:
                porcelainIcon = PorcelainIcon.i;
                break;
            default:
                break;
        }
        ImageBuilder imageBuilder = Cards.image(porcelainIcon).shape(imageShape);
        imageBuilder.uri = item.getImageUri();
        return imageBuilder.build();
    }

    /**
     * Returns null when the views carry no base metrics; otherwise builds new metrics from its
     * builder with offset set to offset + 1, the given position and the item's target URI. For
     * example, offset 0 and position 2 give offset 1 and position 2.
     */
    final ImpressionInfo metricsFor(RecentlyPlayedItem item, int position, int offset)
    {
        ImpressionInfo impressionInfo = views.metricsInfo;
        ImpressionInfo impressionInfo2 = impressionInfo;
        if (impressionInfo != null)
        {
            ImpressionInfoBuilder builder = impressionInfo.toBuilder();
            builder.offset = offset + 1;
            builder.position = position;
            builder.targetUri = item.getTargetUri(views.flags);
            impressionInfo2 = builder.build();
        }
        return impressionInfo2;
    }

    abstract Card2 getContent();

    abstract void populate(Iterable<RecentlyPlayedItem> models, int offset);
}
