/*
 * Receives an ad's metadata for display: the track for the video surface, the advertiser, the
 * title, the action button's text and visibility, and AdChoices visibility.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

public interface AdDisplay {
    void setTrack(PlayerTrack playerTrack);

    void setAdvertiser(String advertiser);

    void setActionVisible(boolean isVisible);

    void setTitle(String title);

    void setAdChoicesVisible(boolean isAdChoicesEnabled);

    void setActionText(String buttonText);
}
