/*
 * Adds three booleans to the background item reading. After the background, it reads three boolean
 * flags from the Parcel in order. It passes them in that same order, with the Parcel, to the
 * subclass's ten-argument createItem.
 */
package unnamed;

import android.os.Parcel;

import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonMetricsData;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonNavigationLink;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonPlayable;
import com.spotify.mobile.android.spotlets.startpage.porcelain.item.BaseItemWithBackground;
import com.spotify.mobile.android.spotlets.startpage.porcelain.item.DismissibleItem;
import com.spotify.mobile.android.spotlets.startpage.porcelain.subitem.StartPageBackground;

public abstract class DismissibleItemCreator<T extends DismissibleItem> extends BaseItemWithBackgroundCreator {
    public abstract T createItem(String str, PorcelainJsonMetricsData porcelainJsonMetricsData, PorcelainJsonNavigationLink porcelainJsonNavigationLink, PorcelainJsonNavigationLink porcelainJsonNavigationLink2, PorcelainJsonPlayable porcelainJsonPlayable, StartPageBackground startPageBackground, boolean z, boolean z2, boolean z3, Parcel parcel);

    @Override
    public final BaseItemWithBackground createItem(String id, PorcelainJsonMetricsData metrics, PorcelainJsonNavigationLink link, PorcelainJsonNavigationLink longClickLink, PorcelainJsonPlayable playAction, StartPageBackground itemBackground, Parcel in) {
        // Java evaluates arguments left to right, so the first flag read becomes the first boolean
        // parameter; reordering these calls would swap the flags.
        return createItem(id, metrics, link, longClickLink, playAction, itemBackground, ParcelUtils.readBoolean(in), ParcelUtils.readBoolean(in), ParcelUtils.readBoolean(in), in);
    }

    protected DismissibleItemCreator() {
    }
}
