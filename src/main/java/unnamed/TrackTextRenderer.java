/*
 * Turns a PlayerTrack into page text: renderTrack updates the view, while formatTrack only builds
 * the text.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

public interface TrackTextRenderer
{
    void renderTrack(PlayerTrack playertrack);

    CharSequence formatTrack(PlayerTrack playertrack);
}
