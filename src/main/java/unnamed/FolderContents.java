/*
 * Presents one folder from a playlist root proto, together with its already mapped Playlist2
 * children, as a PlaylistItemsPage, in the way PlaylistMapper.fromRootItem builds it. Name and
 * link come straight from folder_metadata. The four count getters read that metadata's folder and
 * playlist counts on each call and treat an unset count as 0. getUnfilteredLength and
 * getUnrangedLength both give only the length of the child array, and isLoading is always false.
 */
package unnamed;

import com.spotify.mobile.android.playlist.proto.ProtoPlaylistRootFolder;

final class FolderContents
    implements PlaylistItemsPage
{

    /**
     * Read on every getter call rather than copied out, so folder_metadata must be non-null;
     * fromRootItem returns null for a folder without it before it builds this object.
     */
    private ProtoPlaylistRootFolder folder;
    private Playlist2[] items;

    FolderContents(Playlist2[] contentItems, ProtoPlaylistRootFolder rootFolder)
    {
        items = contentItems;
        folder = rootFolder;
    }

    public final String getName()
    {
        return folder.folder_metadata.name;
    }

    public final String getUri()
    {
        return folder.folder_metadata.link;
    }

    public final int getUnfilteredLength2()
    {
        // Despite the name, this returns folder_metadata.num_folders; an unset count reads as 0.
        Integer integer = folder.folder_metadata.num_folders;
        if (integer == null)
        {
            integer = Integer.valueOf(0);
        }
        return integer.intValue();
    }

    public final int getUnrangedLength2()
    {
        Integer integer = folder.folder_metadata.num_playlists;
        if (integer == null)
        {
            integer = Integer.valueOf(0);
        }
        return integer.intValue();
    }

    public final int getOffset()
    {
        // getOffset and getLimit return the recursive folder and recursive playlist counts, not
        // paging positions.
        Integer integer = folder.folder_metadata.num_recursive_folders;
        if (integer == null)
        {
            integer = Integer.valueOf(0);
        }
        return integer.intValue();
    }

    public final int getLimit()
    {
        Integer integer = folder.folder_metadata.num_recursive_playlists;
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

    /**
     * Both lengths count the mapped children, which equals the proto folder's item count because
     * fromRootItem fills one slot per item; a slot may hold null.
     */
    public final int getUnfilteredLength()
    {
        return items.length;
    }

    public final int getUnrangedLength()
    {
        return items.length;
    }

    public final boolean isLoading()
    {
        return false;
    }
}
