/*
 * A PlaylistItemPage with no content: getPageInfo gives null, every count and timestamp is zero,
 * isLoading is always false, and getItems builds a new zero-length array on each call, so no two
 * callers share one array.
 */
package unnamed;

import com.spotify.mobile.android.playlist.model.PlaylistItem;

public final class EmptyPlaylistResponse
    implements PlaylistItemPage
{

    public final Playlist2 getPageInfo()
    {
        return null;
    }

    public final long getRevision()
    {
        return 0L;
    }

    public final int getTotalCount()
    {
        return 0;
    }

    public final long getLastUpdated()
    {
        return 0L;
    }

    public final PlaylistItem[] getItems()
    {
        return new PlaylistItem[0];
    }

    public final int getUnfilteredLength()
    {
        return 0;
    }

    public final int getUnrangedLength()
    {
        return 0;
    }

    public final boolean isLoading()
    {
        return false;
    }
}
