package unnamed;

import com.spotify.mobile.android.porcelain.subitem.PorcelainImage;
import com.spotify.mobile.android.porcelain.subitem.PorcelainNavigationLink;
import com.spotify.mobile.android.porcelain.subitem.PorcelainText;

/**
 * A list row of a porcelain page: an image, up to two text lines, a caption, an accessory on the
 * right, a link, a long-press link and a playable; a disabled row is drawn dimmed.
 */
public interface RowModel extends Card2 {
    PorcelainImage getImage();

    PorcelainText getText();

    CharSequence getCaption();

    AccessoryModel getAccessoryRight();

    boolean isEnabled();

    PorcelainNavigationLink getLink();

    PorcelainNavigationLink getLongClickLink();

    RequestInfo getPlayable();
}
