/*
 * Converts the core's show and episode proto messages into Show and ShowEntity objects. Each
 * mapper checks for null metadata first, then returns an anonymous implementation whose getters
 * read the captured protos on each call. Null or unset Boolean fields read as false, and missing
 * sub-messages read as null or 0. Covers are built once per object by covers, while freeze frames
 * are built on each call.
 */
package unnamed;

import android.content.Context;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.playlist.model.Covers;
import com.spotify.mobile.android.playlist.model.Show;
import com.spotify.mobile.android.provider.Metadata;
import com.spotify.mobile.android.spotlets.show.proto.ProtoEpisodeCollectionState;
import com.spotify.mobile.android.spotlets.show.proto.ProtoEpisodeMetadata;
import com.spotify.mobile.android.spotlets.show.proto.ProtoEpisodeOfflineState;
import com.spotify.mobile.android.spotlets.show.proto.ProtoEpisodePlayState;
import com.spotify.mobile.android.spotlets.show.proto.ProtoEpisodeShowMetadata;
import com.spotify.mobile.android.spotlets.show.proto.ProtoImageGroup;
import com.spotify.mobile.android.spotlets.show.proto.ProtoShowCollectionState;
import com.spotify.mobile.android.spotlets.show.proto.ProtoShowMetadata;
import com.spotify.mobile.android.spotlets.show.proto.ProtoShowPlayState;

import java.util.Collections;
import java.util.Map;

/** Maps the core's episode messages to the episode model the pages read. */
public final class ModelMapper {
    private ModelMapper() {
    }

    /** The episode of a decorate response (see createEpisode). */
    public static ShowEntity mapEpisode(ProtoEpisodeMetadata metadata, ProtoEpisodeOfflineState offlineState,
            ProtoEpisodePlayState playState, ProtoEpisodeCollectionState collectionState, String header) {
        // Only delegates, so decorate responses and playlist rows map episodes the same way.
        return createEpisode(metadata, offlineState, playState, collectionState, header);
    }

    /**
     * The show of a decorate response, or null without metadata. An unknown consumption order or
     * media type reads as the first constant.
     */
    public static Show mapShow(final ProtoShowMetadata metadata, final ProtoShowCollectionState collectionState,
            final ProtoShowPlayState playState, String header) {
        // Without metadata there is nothing to map; a missing collection or play state only
        // defaults its fields.
        if (metadata == null) {
            return null;
        }
        // Boolean.TRUE.equals treats both a null state and an unset is_in_collection as not in
        // collection.
        return show(metadata.link, metadata.name, metadata.publisher, metadata.description, covers(metadata.covers),
                metadata.media_type_enum, metadata.consumption_order,
                collectionState != null && Boolean.TRUE.equals(collectionState.is_in_collection),
                playState != null ? playState.latest_played_episode_link : null);
    }

    private static Show show(final String uri, final String name, final String publisher, final String description,
            final Covers covers, final Integer mediaType, final String consumptionOrder, final boolean inCollection,
            final String latestPlayed) {
        // Each getter returns captured values; media type and consumption order are resolved again
        // on every call.
        return new Show() {
            @Override
            public String getUri() {
                return uri;
            }

            @Override
            public String getName() {
                return name;
            }

            @Override
            public String getPublisher() {
                return publisher;
            }

            @Override
            public String getDescription() {
                return description;
            }

            @Override
            public Covers getCovers() {
                return covers;
            }

            @Override
            public MediaType getMediaType() {
                MediaType[] types = MediaType.values();
                // The proto's integer indexes MediaType.values(), and null, negative or
                // out-of-range values fall back to AUDIO; for example, -1 gives AUDIO while 0
                // gives the first constant.
                return mediaType != null && mediaType >= 0 && mediaType < types.length ? types[mediaType] : MediaType.AUDIO;
            }

            @Override
            public ConsumptionOrder getConsumptionOrder() {
                // Matches by constant name ignoring case, so "sequential" and "SEQUENTIAL" both
                // match; a null or unknown text matches nothing and falls to SEQUENTIAL.
                for (ConsumptionOrder order : ConsumptionOrder.values()) {
                    if (order.name().equalsIgnoreCase(consumptionOrder)) {
                        return order;
                    }
                }
                return ConsumptionOrder.SEQUENTIAL;
            }

            @Override
            public boolean isInCollection() {
                return inCollection;
            }

            @Override
            public String getLatestPlayedEpisodeUri() {
                return latestPlayed;
            }

            @Override
            public int getAddTime() {
                // The add time is not mapped and reads 0.
                return 0;
            }
        };
    }

    private static Show show(ProtoEpisodeShowMetadata metadata) {
        // An episode's embedded show has no description, media type, order, collection state or
        // latest episode, so its getMediaType gives AUDIO, getConsumptionOrder gives SEQUENTIAL
        // and isInCollection gives false.
        return metadata == null ? null : show(metadata.link, metadata.name, metadata.publisher, null,
                covers(metadata.covers), null, null, false, null);
    }

    /**
     * The episode of a playlist row, or null when the row carries no episode metadata. Unset
     * fields read as false, 0 or null.
     */
    public static ShowEntity createEpisode(final ProtoEpisodeMetadata metadata, final ProtoEpisodeOfflineState offlineState,
            final ProtoEpisodePlayState playState, final ProtoEpisodeCollectionState collectionState, final String header) {
        if (metadata == null) {
            return null;
        }
        // Covers and the show are built once here and shared by all getters of this episode.
        final Covers covers = covers(metadata.covers);
        final Show show = show(metadata.show);
        return new ShowEntity() {
            @Override
            public String getUri() {
                return metadata.link;
            }

            @Override
            public String getCollectionUri() {
                // The collection is the episode's show, read from the proto on each call.
                return metadata.show != null ? metadata.show.link : null;
            }

            @Override
            public Covers getCovers() {
                return covers;
            }

            @Override
            public Covers getCoversLarge() {
                // Large covers are the same object as the normal ones.
                return covers;
            }

            @Override
            public String getDescription() {
                return metadata.description;
            }

            @Override
            public String getPublisher() {
                return metadata.show != null ? metadata.show.publisher : null;
            }

            @Override
            public String getCopyright() {
                return null;
            }

            @Override
            public boolean isExplicit() {
                return false;
            }

            @Override
            public boolean isPlayable() {
                // A null play state or an unset is_playable reads as not playable; isPlayed and
                // isSaved follow the same rule.
                return playState != null && Boolean.TRUE.equals(playState.is_playable);
            }

            @Override
            public boolean isPlayed() {
                return playState != null && Boolean.TRUE.equals(playState.is_played);
            }

            @Override
            public boolean isSaved() {
                return collectionState != null && Boolean.TRUE.equals(collectionState.is_in_collection);
            }

            @Override
            public int getEpisodeCount() {
                return 0;
            }

            @Override
            public Integer getDurationMs() {
                // Multiplies the proto length by 1000, so 90 becomes 90000; getLength returns the
                // length itself.
                return metadata.length == null ? null : metadata.length * 1000;
            }

            @Override
            public String getName() {
                return metadata.name;
            }

            @Override
            public int getLength() {
                // A null length reads as 0 here but as null in getDurationMs.
                return metadata.length == null ? 0 : metadata.length;
            }

            @Override
            public Integer getTimeLeft() {
                // Null when there is no play state, and also when the state leaves time_left
                // unset.
                return playState != null ? playState.time_left : null;
            }

            @Override
            public int getPublishDate() {
                // A missing publish date reads as 0.
                return metadata.publish_date == null ? 0 : metadata.publish_date.intValue();
            }

            @Override
            public boolean isInCollection() {
                return isSaved();
            }

            @Override
            public boolean isAvailable() {
                return Boolean.TRUE.equals(metadata.available);
            }

            @Override
            public boolean isBackgroundable() {
                return Boolean.TRUE.equals(metadata.backgroundable);
            }

            @Override
            public Covers getFreezeFrames() {
                // Built anew from freeze_frames on every call; null when the proto has none.
                return covers(metadata.freeze_frames);
            }

            @Override
            public String getManifestId() {
                return metadata.manifest_id;
            }

            @Override
            public String getPreviewManifestId() {
                return metadata.preview_manifest_id;
            }

            @Override
            public boolean isNew() {
                return collectionState != null && Boolean.TRUE.equals(collectionState.is_new);
            }

            @Override
            public boolean isPremium() {
                return false;
            }

            @Override
            public int getPosition() {
                return 0;
            }

            @Override
            public Show getShow() {
                return show;
            }

            @Override
            public int getOfflineState() {
                // With no offline state, an empty text is parsed instead of null.
                return Metadata.OfflineSync.parse(offlineState == null ? "" : offlineState.offline_state);
            }

            @Override
            public int getSyncProgress() {
                // A null state or unset progress gives 0.
                return offlineState == null || offlineState.sync_progress == null ? 0 : offlineState.sync_progress;
            }

            @Override
            public Map<String, String> getTags() {
                return Collections.emptyMap();
            }

            @Override
            public Show.MediaType getMediaType() {
                Integer type = metadata.media_type_enum;
                Show.MediaType[] types = Show.MediaType.values();
                // Same index rule as the show's media type: a null or out-of-range value gives
                // AUDIO.
                return type != null && type >= 0 && type < types.length ? types[type] : Show.MediaType.AUDIO;
            }

            @Override
            public String getHeader() {
                return header;
            }

            @Override
            public boolean isHeader() {
                // A null or empty header means this row is not a header; any non-empty text makes
                // it one.
                return header != null && !header.isEmpty();
            }

            @Override
            public String getImageUri() {
                return getImageUri(Covers.Size.NORMAL);
            }

            @Override
            public String getImageUri(Covers.Size size) {
                // Without covers this returns an empty string rather than null.
                return covers != null ? covers.getImageUri(size) : "";
            }

            @Override
            public String getSubtitle(Flags flags, Context context) {
                // Falls back to "" when the show or its publisher is missing.
                return getPublisher() != null ? getPublisher() : "";
            }

            @Override
            public String getTargetUri(Flags flags) {
                // The target uri is the episode's own link, whatever the flags.
                return metadata.link;
            }

            @Override
            public String getTitle(Context context) {
                return metadata.name;
            }
        };
    }

    private static Covers covers(ProtoImageGroup images) {
        // A missing image group yields null covers rather than empty ones; otherwise the four
        // links go in order: small, standard, large, xlarge.
        return images == null ? null
                : Covers.create(images.small_link, images.standard_link, images.large_link, images.xlarge_link);
    }
}
