package unnamed;

import com.spotify.mobile.android.porcelain.subitem.PorcelainImage;
import com.spotify.mobile.android.porcelain.subitem.PorcelainNavigationLink;

/** The accessory at a row's end: its icon and, when it takes taps of its own, its link. */
public interface AccessoryModel {
    PorcelainImage getImage();

    PorcelainNavigationLink getLink();
}
