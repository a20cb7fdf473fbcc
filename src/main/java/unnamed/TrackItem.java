/*
 * Presents one playlist track row as a Track2 by combining the track metadata proto with the
 * album, artists, offline state and add time that PlaylistMapper.fromResponse prepares. Name, URI,
 * preview id, playable-track URI and most flags are read from the metadata proto on each call,
 * with unset flags as false. Collection and play flags come from their own state protos, and
 * images come from the album entity. The subtitle is left to EpisodeSubtitleFactory.
 */
package unnamed;

import android.content.Context;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.playlist.model.Covers;
import com.spotify.mobile.android.spotlets.collection.proto.ProtoTrackCollectionState;
import com.spotify.mobile.android.spotlets.collection.proto.ProtoTrackMetadata;
import com.spotify.mobile.android.spotlets.collection.proto.ProtoTrackPlayState;

import java.util.List;

final class TrackItem
    implements Track2
{

    /**
     * getImageUri checks this for null and then returns an empty string.
     */
    private PlaylistEntity album;
    private Integer addTime;
    private List artists;
    private ProtoTrackCollectionState collectionState;
    /**
     * Must be non-null, because the name, link and flag getters dereference it without a check;
     * fromResponse builds a TrackItem only when track metadata is present.
     */
    private ProtoTrackMetadata metadata;
    /**
     * Already parsed from the offline-state proto by Metadata.OfflineSync.parse before
     * construction.
     */
    private int offlineState;
    private ProtoTrackPlayState playState;

    TrackItem(ProtoTrackMetadata trackMetadata, PlaylistEntity albumEntity, List artistList, ProtoTrackCollectionState trackCollectionState, ProtoTrackPlayState trackPlayState, int offlineStateValue, Integer addTimeValue)
    {
        metadata = trackMetadata;
        album = albumEntity;
        artists = artistList;
        collectionState = trackCollectionState;
        playState = trackPlayState;
        offlineState = offlineStateValue;
        addTime = addTimeValue;
    }

    public final boolean canAddToCollection()
    {
        // A missing collection-state proto and an unset flag both read as false.
        if (collectionState == null)
        {
            return false;
        }
        Boolean canAdd = collectionState.can_add_to_collection;
        if (canAdd == null)
        {
            canAdd = Boolean.valueOf(false);
        }
        return canAdd.booleanValue();
    }

    public final int getAddTime()
    {
        int i;
        // A missing add time reads as 0, the same as an explicit 0.
        if (addTime == null)
        {
            i = 0;
        } else
        {
            i = addTime.intValue();
        }
        return i;
    }

    public final PlaylistEntity getAlbum()
    {
        return album;
    }

    public final List<ArtistEntity> getArtists()
    {
        return artists;
    }

    public final String getHeader()
    {
        return null;
    }

    public final String getImageUri()
    {
        // The default size here is SMALL, whereas PlaylistEntry and the mapped playlists default
        // to NORMAL.
        return getImageUri(Covers.Size.SMALL);
    }

    public final String getImageUri(Covers.Size size)
    {
        String s;
        if (album != null)
        {
            s = album.getImageUri(size);
        } else
        {
            s = "";
        }
        return s;
    }

    public final String getName()
    {
        return metadata.name;
    }

    public final int getOfflineState()
    {
        return offlineState;
    }

    public final String getSubtitle(Flags flags, Context context)
    {
        // The subtitle is built from this track alone; flags and context are not used.
        return EpisodeSubtitleFactory.createSubtitle(this);
    }

    public final String getTargetUri(Flags flags)
    {
        // The target URI is metadata.link, the same as getUri.
        return getUri();
    }

    public final String getTitle(Context context)
    {
        return getName();
    }

    public final String getUri()
    {
        return metadata.link;
    }

    public final boolean hasLyrics()
    {
        Boolean hasLyrics = metadata.has_lyrics;
        if (hasLyrics == null)
        {
            hasLyrics = Boolean.valueOf(false);
        }
        return hasLyrics.booleanValue();
    }

    public final boolean inCollection()
    {
        if (collectionState == null)
        {
            return false;
        }
        // Same rule as canAddToCollection: no state proto or an unset flag gives false.
        Boolean inCollection = collectionState.is_in_collection;
        if (inCollection == null)
        {
            inCollection = Boolean.valueOf(false);
        }
        return inCollection.booleanValue();
    }

    public final boolean isAvailableInMetadataCatalogue()
    {
        Boolean available = metadata.available;
        if (available == null)
        {
            available = Boolean.valueOf(false);
        }
        return available.booleanValue();
    }

    public final boolean isCurrentlyPlayable()
    {
        // playState is read without a null check, so this call works only on a TrackItem built
        // with a play-state proto.
        Boolean playable = playState.is_playable;
        if (playable == null)
        {
            playable = Boolean.valueOf(false);
        }
        return playable.booleanValue();
    }

    public final boolean isExplicit()
    {
        Boolean explicit = metadata.is_explicit;
        if (explicit == null)
        {
            explicit = Boolean.valueOf(false);
        }
        return explicit.booleanValue();
    }

    public final boolean isHeader()
    {
        return false;
    }

    public final boolean isLocal()
    {
        Boolean local = metadata.is_local;
        if (local == null)
        {
            local = Boolean.valueOf(false);
        }
        return local.booleanValue();
    }

    public final boolean isPremiumOnly()
    {
        Boolean premiumOnly = metadata.is_premium_only;
        if (premiumOnly == null)
        {
            premiumOnly = Boolean.valueOf(false);
        }
        return premiumOnly.booleanValue();
    }

    public final String playableTrackUri()
    {
        // Returned as stored, so it is null when the proto field is unset.
        return metadata.playable_track_uri;
    }

    public final String previewId()
    {
        return metadata.preview_id;
    }
}
