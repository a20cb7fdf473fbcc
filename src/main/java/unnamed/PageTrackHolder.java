/*
 * Holds the track currently bound to a MiniPlayerPageView and the renderer that draws it. The
 * renderer starts as a TrackInfoRenderer, and the field is public and not final.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.spotlets.miniplayer.view.MiniPlayerPageView;

public final class PageTrackHolder
{
    public final MiniPlayerPageView pageView;
    public TrackTextRenderer renderer;
    public PlayerTrack track;

    public PageTrackHolder(MiniPlayerPageView miniplayerpageview)
    {
        this.pageView = miniplayerpageview;
        renderer = new TrackInfoRenderer(this.pageView);
    }
}
