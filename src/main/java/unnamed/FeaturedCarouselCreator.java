/*
 * Reads the fields of featured carousels that follow the generic carousel fields in a Parcel. In
 * order, these are a title line, a subtitle line, a background and a header size. The uri,
 * background style and url from the carousel reading are not passed on. The subclass receives the
 * new fields and the Parcel for anything further.
 */
package unnamed;

import android.os.Parcel;

import com.spotify.mobile.android.porcelain.collection.PorcelainCarouselCollection.BackgroundStyle;
import com.spotify.mobile.android.porcelain.collection.PorcelainCarouselCollection.Size;
import com.spotify.mobile.android.porcelain.json.collection.PorcelainJsonCarouselCollection;
import com.spotify.mobile.android.porcelain.json.item.PorcelainJsonBaseCardItem;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonMetricsData;
import com.spotify.mobile.android.spotlets.startpage.porcelain.item.AbstractFeaturedCarouselItem;
import com.spotify.mobile.android.spotlets.startpage.porcelain.item.AbstractFeaturedCarouselItem.HeaderSize;
import com.spotify.mobile.android.spotlets.startpage.porcelain.subitem.StartPageBackground;
import com.spotify.mobile.android.spotlets.startpage.porcelain.subitem.StartPageLine;

import java.util.List;

public abstract class FeaturedCarouselCreator<T extends AbstractFeaturedCarouselItem> extends PorcelainCarouselCreator {
    @Override
    protected final PorcelainJsonCarouselCollection createItem(String id, PorcelainJsonMetricsData metrics, Size size, List items, String uri, BackgroundStyle backgroundStyle, String url, Parcel in) {
        StartPageLine text = ParcelUtils.readParcelable(in, StartPageLine.CREATOR);
        StartPageLine subtitle = ParcelUtils.readParcelable(in, StartPageLine.CREATOR);
        // Arguments are evaluated left to right, so the background is read before the header size.
        // A missing header size makes checkNotNull throw.
        return createItem(id, metrics, size, items, ParcelUtils.readParcelable(in, StartPageBackground.CREATOR), text, subtitle, Preconditions2.checkNotNull(ParcelUtils.readEnum(in, HeaderSize.class)), in);
    }

    FeaturedCarouselCreator() {
    }

    abstract T createItem(String str, PorcelainJsonMetricsData porcelainJsonMetricsData, Size size, List<PorcelainJsonBaseCardItem<?, ?>> list, StartPageBackground startPageBackground, StartPageLine startPageLine, StartPageLine startPageLine2, HeaderSize headerSize, Parcel parcel);
}
