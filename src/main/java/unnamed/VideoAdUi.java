/*
 * Setters a video ad presenter uses to show the track, the title and the action text, and to
 * toggle the action and AdChoices controls.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

public interface VideoAdUi {
    void setTrack(PlayerTrack playerTrack);
    void setTitle(String str);
    void setActionText(String text);
    void setActionVisible(boolean visible);
    void setAdChoicesVisible(boolean visible);
}
