/*
 * Reads the fields common to BaseItem subtypes from a Parcel and leaves construction to a
 * subclass. After the id and metrics it is given, the Parcel must hold the click link, then the
 * long-click link, then the playable. Whatever follows stays in the Parcel for the subclass's
 * createItem to read.
 */
package unnamed;

import android.os.Parcel;

import com.spotify.mobile.android.porcelain.json.item.PorcelainJsonBaseItem;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonMetricsData;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonNavigationLink;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonPlayable;
import com.spotify.mobile.android.spotlets.startpage.porcelain.item.BaseItem;

public abstract class BaseItemCreator<T extends BaseItem> extends PorcelainItemCreator {
    @Override
    protected final PorcelainJsonBaseItem createItem(String id, PorcelainJsonMetricsData metrics, Parcel in) {
        PorcelainJsonNavigationLink link = ParcelUtils.readParcelable(in, PorcelainJsonNavigationLink.CREATOR);
        PorcelainJsonNavigationLink longClickLink = ParcelUtils.readParcelable(in, PorcelainJsonNavigationLink.CREATOR);
        // The playable is read inside the argument list after both links, which keeps the read
        // order the writer used.
        return createItem(id, metrics, link, longClickLink, ParcelUtils.readParcelable(in, PorcelainJsonPlayable.CREATOR), in);
    }

    BaseItemCreator() {
    }

    abstract T createItem(String str, PorcelainJsonMetricsData porcelainJsonMetricsData, PorcelainJsonNavigationLink porcelainJsonNavigationLink, PorcelainJsonNavigationLink porcelainJsonNavigationLink2, PorcelainJsonPlayable porcelainJsonPlayable, Parcel parcel);
}
