/*
 * Adapts a playlist metadata response to PlaylistItemPage. Items are a new empty array and both
 * lengths are 0 whatever the response holds. Page info goes through PlaylistMapper.fromHeader on
 * each call. Revision, total count, last-updated time and the loading flag read the response's
 * duration, num_followers, last_modification and loading_contents, each as 0 or false when unset.
 */
package unnamed;

import com.spotify.mobile.android.playlist.model.PlaylistItem;
import com.spotify.mobile.android.playlist.proto.ProtoPlaylistMetadataResponse;

public final class PlaylistMetadataResponse
    implements PlaylistItemPage
{

    private ProtoPlaylistMetadataResponse response;

    public PlaylistMetadataResponse(ProtoPlaylistMetadataResponse metadataResponse)
    {
        response = metadataResponse;
    }

    public final Playlist2 getPageInfo()
    {
        // Builds a new Playlist2 on each call; the result is null when the response has no
        // playlist header.
        return PlaylistMapper.fromHeader(response.playlist);
    }

    public final long getRevision()
    {
        Long duration = response.duration;
        if (duration == null)
        {
            duration = Long.valueOf(0L);
        }
        return duration.longValue();
    }

    public final int getTotalCount()
    {
        Integer numFollowers = response.num_followers;
        if (numFollowers == null)
        {
            numFollowers = Integer.valueOf(0);
        }
        return numFollowers.intValue();
    }

    public final long getLastUpdated()
    {
        Long lastModification = response.last_modification;
        if (lastModification == null)
        {
            lastModification = Long.valueOf(0L);
        }
        return lastModification.longValue();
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
        Boolean loadingContents = response.loading_contents;
        if (loadingContents == null)
        {
            loadingContents = Boolean.valueOf(false);
        }
        return loadingContents.booleanValue();
    }
}
