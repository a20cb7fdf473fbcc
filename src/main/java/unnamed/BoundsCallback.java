/*
 * Receives the screen bounds that SearchEventHandler extracts; FindHubsView starts search from
 * them.
 */
package unnamed;

import android.graphics.Rect;

public interface BoundsCallback {
    void onPositionReceived(Rect rect);
}
