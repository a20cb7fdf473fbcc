/*
 * Presents the root folder of a playlist root response, together with its mapped Playlist2 items,
 * as a PlaylistItemsPage. Name, URI and the four folder counts read response.root.folder_metadata
 * on each call, with an unset count as 0, while getItems returns the array it was given. Unlike
 * FolderContents, the two lengths come from the response's own fields rather than from the array
 * length, and isLoading is always false.
 */
package unnamed;

import com.spotify.mobile.android.playlist.proto.ProtoPlaylistRootResponse;

public final class RootContents
    implements PlaylistItemsPage
{

    private Playlist2[] items;
    private ProtoPlaylistRootResponse response;

    public RootContents(Playlist2[] rootItems, ProtoPlaylistRootResponse rootResponse)
    {
        items = rootItems;
        response = rootResponse;
    }

    public final String getName()
    {
        // Needs response.root and its folder_metadata to be non-null on every call.
        return response.root.folder_metadata.name;
    }

    public final String getUri()
    {
        return response.root.folder_metadata.link;
    }

    public final int getUnfilteredLength2()
    {
        Integer integer = response.root.folder_metadata.num_folders;
        if (integer == null)
        {
            integer = Integer.valueOf(0);
        }
        return integer.intValue();
    }

    public final int getUnrangedLength2()
    {
        Integer integer = response.root.folder_metadata.num_playlists;
        if (integer == null)
        {
            integer = Integer.valueOf(0);
        }
        return integer.intValue();
    }

    /**
     * getOffset and getLimit return the recursive folder and recursive playlist counts, not paging
     * positions.
     */
    public final int getOffset()
    {
        Integer integer = response.root.folder_metadata.num_recursive_folders;
        if (integer == null)
        {
            integer = Integer.valueOf(0);
        }
        return integer.intValue();
    }

    public final int getLimit()
    {
        Integer integer = response.root.folder_metadata.num_recursive_playlists;
        if (integer == null)
        {
            integer = Integer.valueOf(0);
        }
        return integer.intValue();
    }

    public final Playlist2[] getItems()
    {
        return items;
    }

    public final int getUnfilteredLength()
    {
        // Precondition: unfiltered_length must be set, because unboxing a null Integer throws
        // NullPointerException; RootListing reads the same field as 0 when it is unset.
        return response.unfiltered_length.intValue();
    }

    public final int getUnrangedLength()
    {
        // Same precondition for unranged_length.
        return response.unranged_length.intValue();
    }

    public final boolean isLoading()
    {
        return false;
    }
}
