/*
 * Presents a playlist root response as generic PagedItems. The Playlist2 array given at
 * construction comes back as Object[], and the unfiltered length, unranged length and loading flag
 * come from the response, as 0 or false when unset.
 */
package unnamed;

import com.spotify.mobile.android.playlist.proto.ProtoPlaylistRootResponse;

public final class RootListing
    implements PagedItems
{

    private Playlist2[] items;
    private ProtoPlaylistRootResponse response;

    public RootListing(Playlist2[] rootItems, ProtoPlaylistRootResponse rootResponse)
    {
        items = rootItems;
        response = rootResponse;
    }

    public final Object[] getItems()
    {
        // Returns the same array, so writes through the Object[] reach the stored items, and
        // storing anything but a Playlist2 would throw ArrayStoreException.
        return items;
    }

    public final int getUnfilteredLength()
    {
        Integer integer = response.unfiltered_length;
        if (integer == null)
        {
            integer = Integer.valueOf(0);
        }
        return integer.intValue();
    }

    public final int getUnrangedLength()
    {
        Integer integer = response.unranged_length;
        if (integer == null)
        {
            integer = Integer.valueOf(0);
        }
        return integer.intValue();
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
