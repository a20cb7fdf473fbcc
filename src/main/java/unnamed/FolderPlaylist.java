/*
 * Presents a playlist folder as a Playlist2 so that it can sit in the same list as ordinary
 * playlists. Only the name, title, folder page, row id and add time carry data. Link, image,
 * subtitle and target calls return empty strings, while description, covers, owner and header
 * return null. Every flag except isFolder is false, and offline state, sync progress and total
 * length are zero. The PlaylistItemsPage passed in holds the folder's children and is reached
 * through getFolder.
 */
package unnamed;

import android.content.Context;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.playlist.model.Covers;
import com.spotify.mobile.android.playlist.model.FormatListType;
import com.spotify.mobile.android.playlist.proto.ProtoPlaylistRootFolder;

import java.util.Collections;
import java.util.Map;

final class FolderPlaylist
    implements Playlist2
{

    /**
     * Only folder_metadata.name is read from this proto, so folder_metadata must be non-null
     * whenever getName or getTitle runs.
     */
    private ProtoPlaylistRootFolder folder;
    /**
     * The child page returned by getFolder; PlaylistMapper passes a FolderContents built over the
     * same proto folder.
     */
    private PlaylistItemsPage folderItems;
    private String rowId;
    private Integer addTime;

    FolderPlaylist(ProtoPlaylistRootFolder rootFolder, PlaylistItemsPage folderContents, String rowId, Integer addTime)
    {
        folder = rootFolder;
        folderItems = folderContents;
        this.rowId = rowId;
        this.addTime = addTime;
    }

    /**
     * An empty string rather than null, like the image, subtitle and target getters below.
     */
    public final String getLink()
    {
        return "";
    }

    public final String getName()
    {
        return folder.folder_metadata.name;
    }

    public final String getDescription()
    {
        return null;
    }

    public final Covers getCovers()
    {
        return null;
    }

    public final StringTriple getOwner()
    {
        return null;
    }

    public final boolean isLoaded()
    {
        return false;
    }

    public final boolean isFolder()
    {
        return true;
    }

    public final String getHeader()
    {
        return null;
    }

    public final String getImageUri()
    {
        return "";
    }

    public final String getImageUri(Covers.Size size)
    {
        return "";
    }

    public final String getSubtitle(Flags flags, Context context)
    {
        return "";
    }

    public final String getTargetUri(Flags flags)
    {
        return "";
    }

    /**
     * The title is the same value as the folder name.
     */
    public final String getTitle(Context context)
    {
        return getName();
    }

    public final boolean isCollaborative()
    {
        return false;
    }

    public final boolean isFollowed()
    {
        return false;
    }

    public final boolean isHeader()
    {
        return false;
    }

    public final boolean isPublished()
    {
        return false;
    }

    public final boolean isBrowsableOffline()
    {
        return false;
    }

    public final boolean isOwnedBySelf()
    {
        return false;
    }

    public final boolean isDescriptionFromAnnotate()
    {
        return false;
    }

    public final boolean isPictureFromAnnotate()
    {
        return false;
    }

    public final FormatListType getFormatListType()
    {
        return FormatListType.NONE;
    }

    public final Map<String, String> getFormatAttributes()
    {
        return Collections.emptyMap();
    }

    public final PlaylistItemsPage getFolder()
    {
        return folderItems;
    }

    public final int getOfflineState()
    {
        return 0;
    }

    public final int getSyncProgress()
    {
        return 0;
    }

    public final int getTotalLength()
    {
        return 0;
    }

    public final String getRowId()
    {
        return rowId;
    }

    public final int getAddTime()
    {
        // A missing add time reads as 0, so an unset field and an explicit 0 cannot be told apart.
        int i;
        if (addTime == null)
        {
            i = 0;
        } else
        {
            i = addTime.intValue();
        }
        return i;
    }
}
