/*
 * Default renderer for a MiniPlayerPageView. renderTrack writes the track's title metadata and its
 * artists into the page's title and artist views and then refreshes the page's text padding, while
 * formatTrack returns the title alone.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrackUtil;
import com.spotify.mobile.android.spotlets.miniplayer.view.MiniPlayerPageView;

final class TrackInfoRenderer
    implements TrackTextRenderer
{

    private final MiniPlayerPageView pageView;

    TrackInfoRenderer(MiniPlayerPageView miniplayerpageview)
    {
        pageView = miniplayerpageview;
    }

    private static String getTitle(PlayerTrack playertrack)
    {
        // A null track formats as an empty string, whereas renderTrack returns early on null and
        // leaves the page unchanged.
        if (playertrack == null)
        {
            return "";
        } else
        {
            return playertrack.metadata().get("title");
        }
    }

    @Override
    public final CharSequence formatTrack(PlayerTrack playertrack)
    {
        return getTitle(playertrack);
    }

    @Override
    public final void renderTrack(PlayerTrack playertrack)
    {
        if (playertrack == null)
        {
            return;
        } else
        {
            pageView.setTitle(getTitle(playertrack));
            MiniPlayerPageView miniplayerpageview = pageView;
            String s = PlayerTrackUtil.getArtists(playertrack);
            miniplayerpageview.artistView.setText(s);
            // Padding is refreshed only after both the title and the artist text are set.
            TextPadding.refresh(pageView);
            return;
        }
    }
}
