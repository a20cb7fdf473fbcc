/*
 * Reads a carousel's fields from a parcel in a fixed order, then hands them to the subclass's
 * createItem, which builds the collection and may read more from the same parcel. Parcel reads are
 * positional, so the order of size, card count, cards, URI, background style and URL must match
 * the order in which they were written.
 */
package unnamed;

import android.os.Parcel;

import com.spotify.mobile.android.porcelain.collection.PorcelainCarouselCollection.BackgroundStyle;
import com.spotify.mobile.android.porcelain.collection.PorcelainCarouselCollection.Size;
import com.spotify.mobile.android.porcelain.json.collection.PorcelainJsonCarouselCollection;
import com.spotify.mobile.android.porcelain.json.item.PorcelainJsonBaseItem;
import com.spotify.mobile.android.porcelain.json.item.PorcelainJsonItem;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonMetricsData;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a carousel from a parcel after the id and metrics: its size, its cards, its URI, its
 * background style and background URL, then whatever the subclass reads.
 */
public abstract class PorcelainCarouselCreator extends PorcelainItemCreator<PorcelainJsonCarouselCollection> {

    /**
     * in arrives positioned just after the URL, so anything a subclass reads must come after the
     * base fields.
     */
    protected abstract PorcelainJsonCarouselCollection createItem(String id, PorcelainJsonMetricsData metrics, Size size,
                                                                  List items, String uri, BackgroundStyle backgroundStyle,
                                                                  String url, Parcel in);

    @Override
    protected final PorcelainJsonBaseItem createItem(String id, PorcelainJsonMetricsData metrics, Parcel in) {
        Size size = ParcelUtils.readEnum(in, Size.class);
        int count = in.readInt();
        // A negative count would make the ArrayList constructor throw; with Math.max a count of -1
        // gives capacity 0, and the loop below runs zero times, leaving an empty list.
        List<PorcelainJsonItem> items = new ArrayList<PorcelainJsonItem>(Math.max(count, 0));
        for (int i = 0; i < count; i++) {
            // Each card is read with this class's class loader and cast to an item; a parcelled
            // value of another type fails the cast with ClassCastException.
            items.add((PorcelainJsonItem) in.readParcelable(PorcelainCarouselCreator.class.getClassLoader()));
        }
        String uri = in.readString();
        BackgroundStyle backgroundStyle = ParcelUtils.readEnum(in, BackgroundStyle.class);
        String url = in.readString();
        return createItem(id, metrics, size, items, uri, backgroundStyle, url, in);
    }
}
