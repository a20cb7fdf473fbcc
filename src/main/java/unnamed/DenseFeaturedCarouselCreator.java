/*
 * Reads the extra field of dense featured carousels from a Parcel, after the featured carousel
 * fields. That field is an optional card count, stored as a presence boolean followed by a float
 * only when the boolean is true. The subclass's createItem receives the count in place of the
 * Parcel.
 */
package unnamed;

import android.os.Parcel;

import com.spotify.mobile.android.porcelain.collection.PorcelainCarouselCollection.Size;
import com.spotify.mobile.android.porcelain.json.item.PorcelainJsonBaseCardItem;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonMetricsData;
import com.spotify.mobile.android.spotlets.startpage.porcelain.item.AbstractFeaturedCarouselItem;
import com.spotify.mobile.android.spotlets.startpage.porcelain.item.AbstractFeaturedCarouselItem.HeaderSize;
import com.spotify.mobile.android.spotlets.startpage.porcelain.item.DenseFeaturedCarouselItem;
import com.spotify.mobile.android.spotlets.startpage.porcelain.subitem.StartPageBackground;
import com.spotify.mobile.android.spotlets.startpage.porcelain.subitem.StartPageLine;

import java.util.List;

public abstract class DenseFeaturedCarouselCreator<T extends DenseFeaturedCarouselItem> extends FeaturedCarouselCreator {
    public abstract T createItem(String str, PorcelainJsonMetricsData porcelainJsonMetricsData, Size size, List<PorcelainJsonBaseCardItem<?, ?>> list, StartPageBackground startPageBackground, StartPageLine startPageLine, StartPageLine startPageLine2, HeaderSize headerSize, Float f);

    protected DenseFeaturedCarouselCreator() {
    }

    @Override
    final AbstractFeaturedCarouselItem createItem(String id, PorcelainJsonMetricsData metrics, Size size, List items, StartPageBackground itemBackground, StartPageLine text, StartPageLine subtitle, HeaderSize headerSize, Parcel in) {
        // When the flag is false, no float is read and the count is null; a true flag followed by
        // 2.5 yields 2.5.
        Float numberOfCards = ParcelUtils.readBoolean(in) ? Float.valueOf(in.readFloat()) : null;
        return createItem(id, metrics, size, items, itemBackground, text, subtitle, headerSize, numberOfCards);
    }
}
