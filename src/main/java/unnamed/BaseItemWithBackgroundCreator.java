/*
 * Extends the base item reading with one more field. After the links and playable, it reads a
 * StartPageBackground from the Parcel. It passes that background, together with the Parcel for any
 * further fields, to the subclass's seven-argument createItem.
 */
package unnamed;

import android.os.Parcel;

import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonMetricsData;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonNavigationLink;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonPlayable;
import com.spotify.mobile.android.spotlets.startpage.porcelain.item.BaseItem;
import com.spotify.mobile.android.spotlets.startpage.porcelain.item.BaseItemWithBackground;
import com.spotify.mobile.android.spotlets.startpage.porcelain.subitem.StartPageBackground;

public abstract class BaseItemWithBackgroundCreator<T extends BaseItemWithBackground> extends BaseItemCreator {
    public abstract T createItem(String str, PorcelainJsonMetricsData porcelainJsonMetricsData, PorcelainJsonNavigationLink porcelainJsonNavigationLink, PorcelainJsonNavigationLink porcelainJsonNavigationLink2, PorcelainJsonPlayable porcelainJsonPlayable, StartPageBackground startPageBackground, Parcel parcel);

    @Override
    final BaseItem createItem(String id, PorcelainJsonMetricsData metrics, PorcelainJsonNavigationLink link, PorcelainJsonNavigationLink longClickLink, PorcelainJsonPlayable playAction, Parcel in) {
        return createItem(id, metrics, link, longClickLink, playAction, ParcelUtils.readParcelable(in, StartPageBackground.CREATOR), in);
    }

    protected BaseItemWithBackgroundCreator() {
    }
}
