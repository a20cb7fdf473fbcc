/*
 * A placeholder Track2 that carries only a section header string, so that a header row can travel
 * in the same list as real tracks. isHeader is true and getHeader returns the text. Every other
 * string getter returns an empty string or null, album and artists are null, add time and offline
 * state are zero, and every other flag is false. PlaylistMapper.fromResponse builds one whenever
 * an item's header_field is non-empty, and checks that before it looks at any track metadata.
 */
package unnamed;

import android.content.Context;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.playlist.model.Covers;

import java.util.List;

final class HeaderTrack
    implements Track2
{

    private String header;

    HeaderTrack(String headerText)
    {
        header = headerText;
    }

    public final boolean canAddToCollection()
    {
        return false;
    }

    public final int getAddTime()
    {
        return 0;
    }

    public final PlaylistEntity getAlbum()
    {
        return null;
    }

    /**
     * Returns null rather than an empty list, so iterating the artists without first checking
     * isHeader would throw a NullPointerException.
     */
    public final List<ArtistEntity> getArtists()
    {
        return null;
    }

    public final String getHeader()
    {
        return header;
    }

    public final String getImageUri()
    {
        return "";
    }

    public final String getImageUri(Covers.Size size)
    {
        return "";
    }

    public final String getName()
    {
        return "";
    }

    public final int getOfflineState()
    {
        return 0;
    }

    public final String getSubtitle(Flags flags, Context context)
    {
        return "";
    }

    /**
     * Delegates to getUri, so the target is the same empty string.
     */
    public final String getTargetUri(Flags flags)
    {
        return getUri();
    }

    public final String getTitle(Context context)
    {
        return "";
    }

    public final String getUri()
    {
        return "";
    }

    public final boolean hasLyrics()
    {
        return false;
    }

    public final boolean inCollection()
    {
        return false;
    }

    public final boolean isAvailableInMetadataCatalogue()
    {
        return false;
    }

    public final boolean isCurrentlyPlayable()
    {
        return false;
    }

    public final boolean isExplicit()
    {
        return false;
    }

    public final boolean isHeader()
    {
        return true;
    }

    public final boolean isLocal()
    {
        return false;
    }

    public final boolean isPremiumOnly()
    {
        return false;
    }

    public final String playableTrackUri()
    {
        return null;
    }

    public final String previewId()
    {
        return null;
    }
}
