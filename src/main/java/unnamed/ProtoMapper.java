package unnamed;

import com.spotify.mobile.android.playlist.model.Covers;
import com.spotify.mobile.android.playlist.model.Show;
import com.spotify.mobile.android.spotlets.show.proto.ProtoEpisodeCollectionState;
import com.spotify.mobile.android.spotlets.show.proto.ProtoEpisodeMetadata;
import com.spotify.mobile.android.spotlets.show.proto.ProtoEpisodeOfflineState;
import com.spotify.mobile.android.spotlets.show.proto.ProtoEpisodePlayState;
import com.spotify.mobile.android.spotlets.show.proto.ProtoEpisodeShowMetadata;
import com.spotify.mobile.android.spotlets.show.proto.ProtoImageGroup;
import com.spotify.mobile.android.spotlets.show.proto.ProtoShowCollectionState;
import com.spotify.mobile.android.spotlets.show.proto.ProtoShowMetadata;
import com.spotify.mobile.android.spotlets.show.proto.ProtoShowPlayState;
import com.spotify.mobile.android.spotlets.show.proto.ProtoUnplayedEpisodesRequestItem;
import com.spotify.mobile.android.spotlets.show.proto.ProtoUnplayedEpisodesResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Static methods for converting our own objects into protos.
 */
public final class ProtoMapper {

    /**
     * Converts an {@link ShowEntity} into a {@link ProtoEpisodeCollectionState}.
     *
     * @param showEntity The episode data needed to construct the collection state.
     * @return A proto with all of the collection state fields filled.
     */
    public static ProtoEpisodeCollectionState episodeCollectionState(ShowEntity showEntity) {
        // A null result is passed on as is, for example into a request item built in
        // unplayedEpisodesResponse.
        if (showEntity == null) {
            return null;
        }
        return new ProtoEpisodeCollectionState.Builder()
                .is_in_collection(showEntity.isInCollection())
                .is_new(showEntity.isNew())
                .build();
    }

    /**
     * Copies an episode's metadata, including its nested show metadata and its cover and
     * freeze-frame image groups; null gives null.
     */
    public static ProtoEpisodeMetadata episodeMetadata(ShowEntity showEntity) {
        if (showEntity == null) {
            return null;
        }
        // publish_date is widened to long. Covers and freeze frames go through imageGroup, so a
        // missing set gives a null group.
        ProtoEpisodeMetadata.Builder builder = new ProtoEpisodeMetadata.Builder()
                .available(showEntity.isAvailable())
                .covers(imageGroup(showEntity.getCovers()))
                .description(showEntity.getDescription())
                .freeze_frames(imageGroup(showEntity.getFreezeFrames()))
                .length(showEntity.getLength())
                .link(showEntity.getUri())
                .manifest_id(showEntity.getManifestId())
                .preview_manifest_id(showEntity.getPreviewManifestId())
                .name(showEntity.getName())
                .publish_date((long) showEntity.getPublishDate());
        // The nested show message is built only when the entity has a show, and the show's own
        // covers are mapped the same way.
        Show showMetadata = showEntity.getShow();
        builder.show(showMetadata == null ? null :
                new ProtoEpisodeShowMetadata.Builder()
                        .link(showMetadata.getUri())
                        .name(showMetadata.getName())
                        .publisher(showMetadata.getPublisher())
                        .covers(imageGroup(showMetadata.getCovers()))
                        .build());
        // The media type is sent as its enum ordinal, so reordering that enum's constants changes
        // the numbers written. Language is always null.
        return builder.media_type_enum(showEntity.getMediaType().ordinal())
                .backgroundable(showEntity.isBackgroundable())
                .language(null)
                .build();
    }

    /**
     * Copies the offline state, as converted by OfflineStateMapper, and the sync progress; null
     * gives null.
     */
    public static ProtoEpisodeOfflineState episodeOfflineState(ShowEntity showEntity) {
        if (showEntity == null) {
            return null;
        }
        return new ProtoEpisodeOfflineState.Builder()
                .offline_state(OfflineStateMapper.toProto(showEntity.getOfflineState()))
                .sync_progress(showEntity.getSyncProgress())
                .build();
    }

    /**
     * Copies playability, time left and played state; null gives null.
     */
    public static ProtoEpisodePlayState episodePlayState(ShowEntity showEntity) {
        if (showEntity == null) {
            return null;
        }
        // time_left takes the entity's boxed Integer directly, without unboxing.
        return new ProtoEpisodePlayState.Builder()
                .is_playable(showEntity.isPlayable())
                .time_left(showEntity.getTimeLeft())
                .is_played(showEntity.isPlayed())
                .build();
    }

    /**
     * Maps the four sizes of a cover set to link fields; null covers give a null group.
     */
    private static ProtoImageGroup imageGroup(Covers covers) {
        if (covers == null) {
            return null;
        }
        return new ProtoImageGroup.Builder()
                .standard_link(covers.getUri())
                .small_link(covers.getSmallUri())
                .large_link(covers.getLargeUri())
                .xlarge_link(covers.getXlargeUri())
                .build();
    }

    /**
     * Converts a {@link Show} into a {@link ProtoShowMetadata}.
     *
     * @param show The show data needed to construct the metadata.
     * @return A proto with all of the metadata fields filled.
     */
    public static ProtoShowMetadata showMetadata(Show show) {
        if (show == null) {
            return null;
        }
        // consumption_order is the enum's toString lower-cased in Locale.US, so device locale
        // rules such as the Turkish dotless i cannot change the letters. The media type is again
        // an ordinal, and the fields after publisher are fixed defaults.
        return new ProtoShowMetadata.Builder()
                .link(show.getUri())
                .name(show.getName())
                .consumption_order(show.getConsumptionOrder().toString().toLowerCase(Locale.US))
                .covers(imageGroup(show.getCovers()))
                .description(show.getDescription())
                .media_type_enum(show.getMediaType().ordinal())
                .publisher(show.getPublisher())
                .is_explicit(false)
                .copyright(new ArrayList<String>())
                .language(null)
                .num_episodes(0)
                .popularity(null)
                .build();
    }

    /**
     * Only the in-collection flag is carried; null gives null.
     */
    public static ProtoShowCollectionState showCollectionState(Show show) {
        if (show == null) {
            return null;
        }
        return new ProtoShowCollectionState.Builder()
                .is_in_collection(show.isInCollection())
                .build();
    }

    /**
     * Only the link of the latest played episode is carried; null gives null.
     */
    public static ProtoShowPlayState showPlayState(Show show) {
        if (show == null) {
            return null;
        }
        return new ProtoShowPlayState.Builder()
                .latest_played_episode_link(show.getLatestPlayedEpisodeUri())
                .build();
    }

    /**
     * Converts a {@link RootlistItems} into a {@link ProtoUnplayedEpisodesResponse}.
     *
     * @param rootlistItems A paged wrapper of a list of episode data needed to construct the
     *                      unplayed episodes response.
     * @return A proto with all of the unplayed episode fields filled.
     */
    public static ProtoUnplayedEpisodesResponse
    unplayedEpisodesResponse(PagedItems<ShowEntity> rootlistItems) {
        // The list is sized to the page's item count and gets one response item per entity, in the
        // same order.
        List<ProtoUnplayedEpisodesRequestItem> responseItems = new ArrayList<>(
                rootlistItems.getItems().length);
        for (ShowEntity item : rootlistItems.getItems()) {
            // Each item bundles the four episode mappings plus the entity's header.
            responseItems.add(new ProtoUnplayedEpisodesRequestItem.Builder()
                    .episode_collection_state(episodeCollectionState(item))
                    .episode_metadata(episodeMetadata(item))
                    .episode_offline_state(episodeOfflineState(item))
                    .episode_play_state(episodePlayState(item))
                    .header(item.getHeader())
                    .build()
            );
        }
        // The unfiltered and unranged lengths and the loading flag are passed through from the
        // paged wrapper, not derived from the items.
        return new ProtoUnplayedEpisodesResponse.Builder()
                .unfiltered_length(rootlistItems.getUnfilteredLength())
                .unranged_length(rootlistItems.getUnrangedLength())
                .loading_contents(rootlistItems.isLoading())
                .item(responseItems)
                .build();

    }
}
