/*
 * Shows recently played items as a card carousel. The constructor puts a single throbber card into
 * a list and passes that same list to Cards.carousel, building the carousel once. Each populate
 * call clears the list and appends one card per item. A card has title and subtitle text, an image
 * from imageFor, a primary link to the item's target URI, a secondary link to its raw link, and
 * impression metrics from metricsFor.
 */
package unnamed;

import android.text.TextUtils;

import com.spotify.mobile.android.porcelain.collection.PorcelainCarouselCollection;
import com.spotify.mobile.android.porcelain.item.PorcelainCardItem;
import com.spotify.mobile.android.porcelain.json.item.PorcelainJsonThrobberCardItem;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonMetricsData;
import com.spotify.mobile.android.porcelain.subitem.PorcelainNavigationLink;
import com.spotify.mobile.android.spotlets.recentlyplayed.RecentlyPlayedItem;
import com.spotify.mobile.android.spotlets.startpage.RecentlyPlayedViews.PresentationType;
import com.spotify.mobile.android.util.LinkType;

import java.util.LinkedList;
import java.util.List;

final class CarouselPresentation extends RecentlyPlayedPresentation
{
    private final Carousel carousel;
    /**
     * Changed in place and never reassigned, because this exact list object was handed to
     * Cards.carousel.
     */
    private final List<PorcelainCardItem> cardItems = new LinkedList<>();
    private RecentlyPlayedViewsImpl views2;

    CarouselPresentation(RecentlyPlayedViewsImpl view)
    {
        super(view, PresentationType.a);
        this.views2 = view;
        // Until populate runs, the only card is this throbber.
        PorcelainJsonThrobberCardItem throbber = new PorcelainJsonThrobberCardItem();
        cardItems.add(throbber);
        carousel = Cards.carousel("recently-played", PorcelainCarouselCollection.Size.NORMAL, (List) cardItems);
    }

    @Override
    final Card2 getContent()
    {
        return carousel;
    }

    @Override
    final void populate(Iterable<RecentlyPlayedItem> models, int offset)
    {
        // Clearing first makes each call replace the cards instead of adding to them; the throbber
        // is dropped on the first call, and an empty iterable leaves the list empty.
        cardItems.clear();
        int i = 0;
        for (RecentlyPlayedItem recentlyPlayedItem : models)
        {
            List<PorcelainCardItem> list = cardItems;
            // i is the item's zero-based index within models; metricsFor combines it with offset.
            ImpressionInfo metricsData = metricsFor(recentlyPlayedItem, i, offset);
            String title = recentlyPlayedItem.getTitle(views2.context);
            String subtitle = recentlyPlayedItem.getSubtitle(views2.flags, views2.context);
            if (subtitle == null)
            {
                subtitle = "";
            }
            // By default the subtitle text moves to secondLine and the subtitle slot is emptied;
            // only the radio-cluster case below moves it back.
            String secondLine = subtitle;
            subtitle = "";
            // For these links the subtitle is shown right under the title instead of on a later line.
            if (recentlyPlayedItem.type == RecentlyPlayedItem.Type.e
                    && LinkUri.parse(FeatureFlags2.normalize(recentlyPlayedItem.link)).linkType == LinkType.RADIO_CLUSTER)
            {
                subtitle = secondLine;
                secondLine = "";
            }
            CardBuilder cardBuilder;
            // Two text layouts: a non-empty subtitle gives the alternative style with [title,
            // subtitle]; otherwise [title, "", secondLine]. For example, a radio-cluster item with
            // subtitle "Mix" gets [title, "Mix"], any other item with subtitle "Artist" gets
            // [title, "", "Artist"], and a radio cluster with a null subtitle gets [title, "",
            // ""].
            if (!TextUtils.isEmpty(subtitle))
            {
                cardBuilder = new CardBuilder();
                cardBuilder.textStyle = Preconditions2.checkNotNull(PorcelainCardItem.TextStyle.ALTERNATIVE);
                cardBuilder = cardBuilder.text
                        ((new TextListBuilder()).add(Cards.text(title)).add(Cards.text(subtitle)));
            }
            else
            {
                cardBuilder = new CardBuilder();
                cardBuilder = cardBuilder.text((new TextListBuilder())
                        .add(Cards.text(title))
                        .add(Cards.text(""))
                        .add(Cards.text(secondLine)));
            }

            Object carouselItem = cardBuilder;
            carouselItem = ((CardBuilder) carouselItem).image(imageFor(recentlyPlayedItem));
            // The primary link targets the URI computed with the feature flags; the secondary link
            // below carries the raw item link with type Type.d, and both use the title.
            LinkBuilder targetUri = Cards.link(recentlyPlayedItem.getTargetUri(views2.flags));
            targetUri.title = title;
            carouselItem = ((CardBuilder) carouselItem).link(targetUri);
            LinkBuilder uri = Cards.link(recentlyPlayedItem.link);
            uri.type = PorcelainNavigationLink.Type.d;
            uri.title = title;
            carouselItem = ((CardBuilder) carouselItem).secondaryLink(uri);
            ((CardBuilder) carouselItem).metricsData
                    = PorcelainJsonMetricsData.fromInfo(metricsData);
            list.add((PorcelainCardItem) ((CardBuilder) carouselItem).build());
            // i grows only after a card is added, so metric positions run 0, 1, 2 and so on in
            // iteration order.
            i++;
        }
    }
}
