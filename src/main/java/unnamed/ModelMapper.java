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
import com.spotify.mobile.android.spotlets.show.proto.ProtoImageGroup;

import java.util.Collections;
import java.util.Map;

/** Maps the core's episode messages to the episode model the pages read. */
public final class ModelMapper {
    private ModelMapper() {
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
        final Covers covers = covers(metadata.covers);
        return new ShowEntity() {
            @Override
            public String getUri() {
                return metadata.link;
            }

            @Override
            public String getCollectionUri() {
                return metadata.show != null ? metadata.show.link : null;
            }

            @Override
            public Covers getCovers() {
                return covers;
            }

            @Override
            public Covers getCoversLarge() {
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
                return metadata.length;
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
                return null;
            }

            @Override
            public int getOfflineState() {
                return Metadata.OfflineSync.parse(offlineState == null ? "" : offlineState.offline_state);
            }

            @Override
            public int getSyncProgress() {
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
                return type != null && type >= 0 && type < types.length ? types[type] : Show.MediaType.AUDIO;
            }

            @Override
            public String getHeader() {
                return header;
            }

            @Override
            public boolean isHeader() {
                return header != null && !header.isEmpty();
            }

            @Override
            public String getImageUri() {
                return getImageUri(Covers.Size.NORMAL);
            }

            @Override
            public String getImageUri(Covers.Size size) {
                return covers != null ? covers.getImageUri(size) : "";
            }

            @Override
            public String getSubtitle(Flags flags, Context context) {
                return getPublisher() != null ? getPublisher() : "";
            }

            @Override
            public String getTargetUri(Flags flags) {
                return metadata.link;
            }

            @Override
            public String getTitle(Context context) {
                return metadata.name;
            }
        };
    }

    private static Covers covers(ProtoImageGroup images) {
        return images == null ? null
                : Covers.create(images.small_link, images.standard_link, images.large_link, images.xlarge_link);
    }
}
