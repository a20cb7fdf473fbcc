/*
 * Turns playlist protos into read-only model objects. fromResponse maps each item of a playlist
 * response to a PlaylistEntry, using HeaderTrack for header rows, TrackItem for tracks and
 * ModelMapper for episodes, and wraps the array in an anonymous PlaylistItemPage whose page info
 * goes through fromHeader on each request. fromRootItem walks the root folder tree recursively and
 * yields header placeholders, FolderPlaylist objects over FolderContents, or plain playlists from
 * fromMetadata. fromMetadata resolves offline state, covers, owner and format attributes once,
 * then returns an anonymous Playlist2 that reads the other fields from the proto on each call,
 * with unset values as false or 0.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.common.collect.Maps;
import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.playlist.model.Covers;
import com.spotify.mobile.android.playlist.model.FormatListType;
import com.spotify.mobile.android.playlist.model.FormatListTypeHelper;
import com.spotify.mobile.android.playlist.model.PlaylistItem;
import com.spotify.mobile.android.playlist.proto.ProtoPlaylistFormatListAttribute;
import com.spotify.mobile.android.playlist.proto.ProtoPlaylistHeader;
import com.spotify.mobile.android.playlist.proto.ProtoPlaylistItem;
import com.spotify.mobile.android.playlist.proto.ProtoPlaylistMetadata;
import com.spotify.mobile.android.playlist.proto.ProtoPlaylistOfflineState;
import com.spotify.mobile.android.playlist.proto.ProtoPlaylistResponse;
import com.spotify.mobile.android.playlist.proto.ProtoPlaylistRootFolder;
import com.spotify.mobile.android.playlist.proto.ProtoPlaylistRootItem;
import com.spotify.mobile.android.playlist.proto.ProtoUser;
import com.spotify.mobile.android.provider.Metadata;
import com.spotify.mobile.android.spotlets.collection.proto.ProtoTrackArtistMetadata;
import com.spotify.mobile.android.spotlets.collection.proto.ProtoTrackCollectionState;
import com.spotify.mobile.android.spotlets.collection.proto.ProtoTrackMetadata;
import com.spotify.mobile.android.spotlets.collection.proto.ProtoTrackOfflineState;
import com.spotify.mobile.android.spotlets.collection.proto.ProtoTrackPlayState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PlaylistMapper
{
    
    /**
     * A null header yields null. Otherwise the header's playlist metadata and offline state go to
     * fromMetadata with no row id or add time, so the result's getRowId is null and its getAddTime
     * is 0.
     */
    public static Playlist2 fromHeader(ProtoPlaylistHeader header) {
        Playlist2 playlist;
        if (header == null) {
            playlist = null;
        } else {
            playlist = fromMetadata(header.playlist_metadata, header.playlist_offline_state, null, null);
        }
        return playlist;
    }

    public static Playlist2 fromMetadata(final ProtoPlaylistMetadata metadata, final ProtoPlaylistOfflineState offlineState, final String rowId, final Integer addTime) {
        // Null metadata gives a null playlist, so fromHeader and fromRootItem can both return null
        // for a proto that is present but has no metadata set.
        if (metadata == null) {
            return null;
        }

        String protoOfflineState;

        // A missing offline-state proto is passed to the parser as an empty string rather than
        // null.
        if (offlineState == null) {
            protoOfflineState = "";
        } else {
            protoOfflineState = offlineState.offline;
        }

        // Parsed once here and captured by the anonymous class, so getOfflineState never reads the
        // proto again.
        final int offlineStateValue = Metadata.OfflineSync.parse(protoOfflineState);

        // Covers and owner are built once and shared by every call on the returned playlist; owner
        // is null when metadata.owner is unset.
        final Covers covers = CollectionItemFactory.createCovers(metadata.pictures);

        final StringTriple owner = fromUser(metadata.owner);

        Map attributes;

        // Copies the attribute list into a map sized for it. A later duplicate key overwrites an
        // earlier one, so for keys a, b, a the map holds two entries, and a maps to the last
        // value.
        if (metadata.format_list_attributes != null) {
            Map formatAttributes = Maps.newHashMapWithExpectedSize(metadata.format_list_attributes.size());
            Iterator iterator = metadata.format_list_attributes.iterator();

            while (iterator.hasNext()) {
                ProtoPlaylistFormatListAttribute protoPlaylistFormatListAttribute = (ProtoPlaylistFormatListAttribute) iterator.next();
                formatAttributes.put(protoPlaylistFormatListAttribute.key, protoPlaylistFormatListAttribute.value);
            }

            attributes = formatAttributes;
        } else {
            // An unset list gives the immutable empty map, so callers cannot add to the result in
            // that case.
            attributes = Collections.emptyMap();
        }

        // The anonymous playlist keeps references to metadata and offlineState, so its flag and
        // count getters reflect the proto at the time they are called, not at the time this object
        // was built.
        return new Playlist2() {

            public final String getLink() {
            return metadata.link;
           }

            public final String getName() {
                return metadata.name;
            }

            public final String getDescription() {
                return metadata.description;
            }

            public final Covers getCovers() {
                return covers;
            }

            public final StringTriple getOwner() {
                return owner;
            }

            public final boolean isLoaded() {
                // An unset flag reads as false; every Boolean getter below follows the same
                // pattern.
                Boolean isBoolean = metadata.is_loaded;

                if (isBoolean == null) {
                    isBoolean = Boolean.valueOf(false);
                }

                return isBoolean;
            }

            public final boolean isFolder() {
                return false;
            }

            public final String getHeader() {
                return null;
            }

            public final String getImageUri() {
                return getImageUri(Covers.Size.NORMAL);
            }

            // Without covers the result is an empty string for every size.
            public final String getImageUri(Covers.Size size) {
                String imageUri;

                if (covers != null) {
                    imageUri = covers.getImageUri(size);
                } else {
                    imageUri = "";
                }

                return imageUri;
            }

            // Builds an optional owner part and a " • " separator, then a count. For someone
            // else's playlist with an owner display name and 12 songs, the result is the formatted
            // owner string, the separator, then the plural string for 12. For one's own playlist
            // only the count string remains.
            public final String getSubtitle(Flags flags, Context context) {
                StringBuilder stringBuilder = new StringBuilder();

                // getOwner() is null when metadata.owner is unset, and then there is no owner
                // name to show.
                StringTriple ownerTriple = getOwner();
                String ownerName = ownerTriple == null ? null : ownerTriple.getThird();

                // Only playlists owned by someone else show their owner
                if (!isOwnedBySelf() && !TextUtils.isEmpty(ownerName)) {
                    stringBuilder.append(context.getString(2131363337, new Object[] {
                                    ownerName
                            }));
                    stringBuilder.append(" \u2022 ");
                }

                if (isFolder()) {
                    PlaylistItemsPage folder = Preconditions2.checkNotNull(getFolder());
                    int len = folder.getUnrangedLength2();
                    stringBuilder.append(context.getResources().getQuantityString(2131427358, len, new Object[] {
                                    Integer.valueOf(len)
                            }));
                    int length = folder.getUnfilteredLength2();

                    if (length > 0) {
                        stringBuilder.append(", ").append(context.getResources().getQuantityString(2131427357, length, new Object[] {
                                        Integer.valueOf(length)
                                }));
                    }
                } else {
                    // The song count comes from metadata.total_length, 0 when unset, and
                    // getQuantityString uses it both to pick the plural form and to fill in the
                    // number.
                    int totalSongsCount = getTotalLength();

                    stringBuilder.append(context.getResources().getQuantityString(2131427359, totalSongsCount, new Object[] {
                                    Integer.valueOf(totalSongsCount)
                            }));
                }

                return stringBuilder.toString();
            }

            // The target URI and the link are the same metadata.link, and the title equals the
            // name.
            public final String getTargetUri(Flags flags) {
            return metadata.link;
            }

            public final String getTitle(Context context) {
            return metadata.name;
            }

            public final boolean isCollaborative() {

                Boolean collaborative = metadata.collaborative;

                if (collaborative == null) {
                    collaborative = Boolean.valueOf(false);
                }

                return collaborative;
            }

            public final boolean isFollowed() {

                Boolean followed = metadata.followed;

                if (followed == null) {
                    followed = Boolean.valueOf(false);
                }

                return followed;
            }

            public final boolean isHeader() {
                return false;
            }

            public final boolean isPublished() {

                Boolean published = metadata.published;

                if (published == null) {
                    published = Boolean.valueOf(false);
                }

                return published;
            }

            public final boolean isBrowsableOffline() {

                Boolean browsableOffline = metadata.browsable_offline;

                if (browsableOffline == null) {
                    browsableOffline = Boolean.valueOf(false);
                }

                return browsableOffline;
            }

            public final boolean isOwnedBySelf() {

                Boolean ownedBySelf = metadata.owned_by_self;

                if (ownedBySelf == null) {
                    ownedBySelf = Boolean.valueOf(false);
                }

                return ownedBySelf;
            }

            public final boolean isDescriptionFromAnnotate() {

                Boolean descriptionFromAnnotate = metadata.description_from_annotate;

                if (descriptionFromAnnotate == null) {
                    descriptionFromAnnotate = Boolean.valueOf(false);
                }

                return descriptionFromAnnotate;
            }

            public final boolean isPictureFromAnnotate() {

                Boolean pictureFromAnnotate = metadata.picture_from_annotate;

                if (pictureFromAnnotate == null) {
                    pictureFromAnnotate = Boolean.valueOf(false);
                }

                return pictureFromAnnotate;
            }

            public final FormatListType getFormatListType() {
            // The raw format_list_type string is parsed again on each call rather than cached.
            return FormatListTypeHelper.parse(metadata.format_list_type);
            }

            public final Map<String, String> getFormatAttributes() {
                return attributes;
            }

            public final PlaylistItemsPage getFolder() {
                return null;
            }

            public final int getOfflineState() {
            return offlineStateValue;
            }

            public final int getSyncProgress() {
                // Sync progress is 0 both when the offline-state proto is absent and when it has
                // no sync_progress.
                Integer protoSyncProgress;

                if (offlineState == null) {
                    protoSyncProgress = null;
                } else {
                    protoSyncProgress = offlineState.sync_progress;
                }

                if (protoSyncProgress == null) {
                    protoSyncProgress = Integer.valueOf(0);
                }

                return protoSyncProgress;
            }

            public final int getTotalLength() {
                Integer protoTotalLength = metadata.total_length;

                if (protoTotalLength == null) {
                    protoTotalLength = Integer.valueOf(0);
                }

                return protoTotalLength;
            }

            // rowId and addTime are the values passed in; fromHeader passes null for both, which
            // gives null and 0 here.
            public final String getRowId() {
            return rowId;
            }

            public final int getAddTime() {
                return addTime == null ? 0 : addTime.intValue();
            }
        };
    }


    /**
     * Checks a root item in a fixed order: a non-empty header_field wins even if a folder or
     * playlist is also set, then a folder, and only then the playlist branch.
     */
    public static Playlist2 fromRootItem(ProtoPlaylistRootItem rootItem) {

        Playlist2 playlistFolder;

        if (!TextUtils.isEmpty(rootItem.header_field)) {
            // Header placeholder: only getHeader carries data and isHeader is true; every other
            // getter returns an empty string, null, false, zero, NONE or an empty map.
            playlistFolder = new Playlist2() {
                public final String getLink() {
                    return "";
                }

                public final String getName() {
                    return "";
                }

                public final String getDescription() {
                    return null;
                }

                public final Covers getCovers() {
                    return null;
                }

                public final StringTriple getOwner() {
                    return null;
                }

                public final boolean isLoaded() {
                    return false;
                }

                public final boolean isFolder() {
                    return false;
                }

                public final String getHeader() {
                    return rootItem.header_field;
                }

                public final String getImageUri() {
                    return "";
                }

                public final String getImageUri(Covers.Size size) {
                    return "";
                }

                public final String getSubtitle(Flags flags, Context context) {
                    return "";
                }

                public final String getTargetUri(Flags flags) {
                    return "";
                }

                public final String getTitle(Context context) {
                    return "";
                }

                public final boolean isCollaborative() {
                    return false;
                }

                public final boolean isFollowed() {
                    return false;
                }

                public final boolean isHeader() {
                    return true;
                }

                public final boolean isPublished() {
                    return false;
                }

                public final boolean isBrowsableOffline() {
                    return false;
                }

                public final boolean isOwnedBySelf() {
                    return false;
                }

                public final boolean isDescriptionFromAnnotate() {
                    return false;
                }

                public final boolean isPictureFromAnnotate() {
                    return false;
                }

                public final FormatListType getFormatListType() {
                    return FormatListType.NONE;
                }

                public final Map<String, String> getFormatAttributes() {
                    return Collections.emptyMap();
                }

                public final PlaylistItemsPage getFolder() {
                    return null;
                }

                public final int getOfflineState() {
                    return 0;
                }

                public final int getSyncProgress() {
                    return 0;
                }

                public final int getTotalLength() {
                    return 0;
                }

                public final String getRowId() {
                    return null;
                }

                public final int getAddTime() {
                    return 0;
                }
            };
            return playlistFolder;
        }

        if (rootItem.folder != null) {

            final ProtoPlaylistRootFolder protoFolder = rootItem.folder;
            final String rowId = rootItem.folder.row_id;
            final Integer addTime = rootItem.folder.add_time;
            // A folder without metadata maps to null before its children are visited, so its whole
            // subtree is dropped and the parent's array slot stays null.
            if (protoFolder.folder_metadata == null) {
                return null;
            }
            // One slot per child, filled in order by a recursive call, so nested folders recurse
            // to any depth, and a child that maps to null leaves null in its slot. A folder with a
            // header, a playlist and a subfolder holding two playlists gives three slots; the
            // third is a FolderPlaylist whose own page has two items.
            Playlist2[] contentItems = new Playlist2[protoFolder.item.size()];
            int i = 0;
            Iterator<ProtoPlaylistRootItem> it = protoFolder.item.iterator();
            while (it.hasNext()) {
                contentItems[i] = fromRootItem(it.next());
                i++;
            }
            // The same proto folder backs both the FolderPlaylist and its FolderContents, so name
            // and counts come from a single folder_metadata.
            playlistFolder = new FolderPlaylist(protoFolder, new FolderContents(contentItems, protoFolder), rowId, addTime);
        } else {
            // The playlist branch keeps the item's row id and add time, unlike fromHeader.
            playlistFolder = fromMetadata(rootItem.playlist.playlist_metadata, rootItem.playlist.playlist_offline_state, rootItem.playlist.row_id, rootItem.playlist.add_time);
        }
        return playlistFolder;
    }

    /**
     * Maps every response item into one array up front, while the returned page reads the header,
     * counts and flags from the response only when asked.
     */
    public static PlaylistItemPage fromResponse(final ProtoPlaylistResponse response) {

        // The array length equals response.item.size() and each item fills exactly one slot, so
        // the array has no gaps.
        PlaylistItem[] items = new PlaylistItem[response.item.size()];

        int i = 0;

        Iterator<ProtoPlaylistItem> itemIterator=response.item.iterator();

        while (itemIterator.hasNext()) {
            ProtoPlaylistItem item=itemIterator.next();

            ProtoTrackMetadata trackMetadata = item.track_metadata;
            ProtoTrackOfflineState offlineState = item.track_offline_state;
            ProtoTrackCollectionState collectionState = item.track_collection_state;
            ProtoTrackPlayState playState = item.track_play_state;
            ProtoUser user = item.added_by;
            Integer addTime = item.add_time;
            String rowId = item.row_id;

            String header = item.header_field;

            Track2 track;

            // A non-empty header gives a HeaderTrack whatever the track metadata says, missing
            // metadata gives null, and only otherwise is a TrackItem built.
            if (!TextUtils.isEmpty(header)) {
                track = new HeaderTrack(header);
            } else if (trackMetadata == null) {
                track = null;
            } else {
                String protoOfflineState;
                if (offlineState == null) {
                    protoOfflineState = "";
                } else {
                    protoOfflineState = offlineState.offline;
                }
                int intOfflineState = Metadata.OfflineSync.parse(protoOfflineState);

                // The added-by user is built but not kept on the track
                StringTriple addedBy = fromUser(user);

                // Artists keep the proto order; an unset artist list gives an empty list, not
                // null.
                List<ArtistEntity> artistEntities = new ArrayList();

                if (trackMetadata.artist != null) {
                    Iterator<ProtoTrackArtistMetadata> protoArtistIterator = trackMetadata.artist.iterator();
                    while (protoArtistIterator.hasNext()) {
                        ProtoTrackArtistMetadata artist = protoArtistIterator.next();
                        artistEntities.add(CollectionItemFactory.createArtist(artist));
                    }
                }

                // The album entity and the parsed offline state are computed once here and handed
                // to TrackItem, which stores them.
                PlaylistEntity album = CollectionItemFactory.createAlbum(trackMetadata.album);

                track = new TrackItem(trackMetadata, album, artistEntities, collectionState, playState, intOfflineState, addTime);
            }

            // ModelMapper.createEpisode runs for every item, header rows included, and receives
            // the header text; a non-null result makes the PlaylistEntry an episode row, which
            // then takes precedence over the track built above.
            final ShowEntity episodes = ModelMapper.createEpisode(item.episode_metadata, item.episode_offline_state, item.episode_play_state,
                    item.episode_collection_state, header);

            Map formatAttributes;

            // Same key and value copy as in fromMetadata: the last duplicate key wins, and an
            // unset list gives an immutable empty map.
            if (item.format_list_attributes != null) {
                Map formatAttributesTemp = Maps.newHashMapWithExpectedSize(item.format_list_attributes.size());

                Iterator<ProtoPlaylistFormatListAttribute> iterator = item.format_list_attributes.iterator();

                while (iterator.hasNext()) {
                    ProtoPlaylistFormatListAttribute attribute = iterator.next();
                    formatAttributesTemp.put(attribute.key, attribute.value);
                }

                formatAttributes = formatAttributesTemp;
            } else {
                formatAttributes = Collections.emptyMap();
            }

            items[i++] = new PlaylistEntry(episodes, track, formatAttributes, item);
        }

        // The page keeps the response itself, so each getPageInfo call runs fromHeader again and
        // builds a fresh Playlist2, or null when the header is unset.
        return new PlaylistItemPage() {

            public final Playlist2 getPageInfo() {
                return fromHeader(response.playlist);
            }

            public final long getRevision() {

                // getRevision reports the response's duration field, 0 when unset.
                Long duration = response.duration;

                if (duration == null) {
                    duration = Long.valueOf(0);
                }
                return duration;
            }

            public final int getTotalCount() {
                // getTotalCount reports the follower count, not the number of items.
                Integer numberOfFollowers = response.num_followers;

                if (numberOfFollowers == null) {
                    numberOfFollowers = Integer.valueOf(0);
                }
                return numberOfFollowers;
            }

            public final long getLastUpdated() {
                // An unset last modification reads as 0.
                Long lastModification = response.last_modification;

                if (lastModification == null) {
                    lastModification = Long.valueOf(0);
                }
                return lastModification;
            }

            public final PlaylistItem[] getItems() {
                return items;
            }

            public final int getUnfilteredLength() {
                // Unfiltered and unranged lengths come from the response and can differ from
                // items.length; each defaults to 0 when unset.
                Integer unfilteredLength = response.unfiltered_length;

                if (unfilteredLength == null) {
                    unfilteredLength = Integer.valueOf(0);
                }
                return unfilteredLength;
            }

            public final int getUnrangedLength() {
                Integer unrangedLength = response.unranged_length;

                if (unrangedLength == null) {
                    unrangedLength = Integer.valueOf(0);
                }
                return unrangedLength;
            }

            public final boolean isLoading() {
                Boolean loadingContents = response.loading_contents;

                if (loadingContents == null) {
                    loadingContents = Boolean.valueOf(false);
                }
                return loadingContents;
            }
        };
    }

    /**
     * A null user gives null, which is why the owner lookup in getSubtitle checks for it.
     * Otherwise this returns a view that reads the proto on each call: first is the link and
     * second the username.
     */
    private static StringTriple fromUser(final ProtoUser user) {

        if (user == null) {
            return null;
        }

        return new StringTriple() {
            public final String getFirst() {
                return user.link;
            }

            public final String getSecond() {
                return user.username;
            }

            public final String getThird() {

                // Falls back to the user name when no display name is set
                if (!TextUtils.isEmpty(user.display_name)) {
                    return user.display_name;
                }
                return user.username;
            }
        };
    }
}
