/*
 * Wraps one row of a playlist response as a PlaylistItem. It holds the raw proto item plus an
 * episode entity, a track entity or both, as PlaylistMapper.fromResponse supplies them. The
 * episode alone decides the kind: a non-null episode makes the row an EPISODE, and otherwise it is
 * a TRACK. Image, subtitle, target URI and title calls go to whichever entity matches that kind.
 * Header state is read from the proto's header_field.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.playlist.model.Covers;
import com.spotify.mobile.android.playlist.model.PlaylistItem;
import com.spotify.mobile.android.playlist.proto.ProtoPlaylistItem;

import java.util.Map;

final class PlaylistEntry
    implements PlaylistItem
{

    private ShowEntity episode;
    private Map formatAttributes;
    private ProtoPlaylistItem item;
    private Track2 track;

    PlaylistEntry(ShowEntity episodeEntity, Track2 trackEntity, Map attributes, ProtoPlaylistItem playlistItem)
    {
        episode = episodeEntity;
        track = trackEntity;
        formatAttributes = attributes;
        item = playlistItem;
    }

    public final PlaylistItem.Type getType()
    {
        PlaylistItem.Type type;
        // A row that has both an episode and a track counts as an episode, so the display getters
        // then never consult the track.
        if (episode != null)
        {
            type = PlaylistItem.Type.EPISODE;
        } else
        {
            type = PlaylistItem.Type.TRACK;
        }
        return type;
    }

    public final ShowEntity getEpisode()
    {
        return episode;
    }

    public final Track2 getTrack()
    {
        return track;
    }

    public final Map<String, String> getFormatAttributes()
    {
        return formatAttributes;
    }

    public final String getHeader()
    {
        return item.header_field;
    }

    public final String getImageUri()
    {
        // NORMAL is the default size for a row, while TrackItem on its own defaults to SMALL.
        return getImageUri(Covers.Size.NORMAL);
    }

    public final String getImageUri(Covers.Size size)
    {
        String s;
        if (getType() == PlaylistItem.Type.EPISODE)
        {
            s = Preconditions2.checkNotNull(episode).getImageUri(size);
        } else
        {
            // In the TRACK branch the track can be null: fromResponse leaves it null for an item
            // with no header and no track metadata, and that null is what gets handed to
            // Preconditions2.checkNotNull.
            s = Preconditions2.checkNotNull(track).getImageUri(size);
        }
        return s;
    }

    public final String getSubtitle(Flags flags, Context context)
    {
        String s;
        if (getType() == PlaylistItem.Type.EPISODE)
        {
            s = Preconditions2.checkNotNull(episode).getSubtitle(flags, context);
        } else
        {
            s = Preconditions2.checkNotNull(track).getSubtitle(flags, context);
        }
        return s;
    }

    public final String getTargetUri(Flags flags)
    {
        String s;
        if (getType() == PlaylistItem.Type.EPISODE)
        {
            s = Preconditions2.checkNotNull(episode).getTargetUri(flags);
        } else
        {
            s = Preconditions2.checkNotNull(track).getTargetUri(flags);
        }
        return s;
    }

    public final String getTitle(Context context)
    {
        String s;
        if (getType() == PlaylistItem.Type.EPISODE)
        {
            s = Preconditions2.checkNotNull(episode).getTitle(context);
        } else
        {
            s = Preconditions2.checkNotNull(track).getTitle(context);
        }
        return s;
    }

    public final boolean isHeader()
    {
        // A row is a header exactly when header_field is non-empty; TextUtils.isEmpty treats null
        // and "" alike, so both make it a non-header.
        boolean headerEmpty = TextUtils.isEmpty(item.header_field);
        boolean hasHeader = false;
        if (!headerEmpty)
        {
            hasHeader = true;
        }
        return hasHeader;
    }
}
