/*
 * Gives access to an item's start-page background through one getter.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.startpage.porcelain.subitem.StartPageBackground;

public interface ItemBackgroundProvider {
    StartPageBackground getItemBackground();
}
