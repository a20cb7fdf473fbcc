package unnamed;

import com.spotify.mobile.android.playlist.model.Covers;
import com.spotify.mobile.android.playlist.model.Show;

import java.util.Map;

public interface ShowEntity extends HeaderAware<ShowEntity>, Displayable {
    String getUri();

    String getCollectionUri();

    Covers getCovers();

    Covers getCoversLarge();

    String getDescription();

    String getPublisher();

    String getCopyright();

    boolean isExplicit();

    boolean isPlayable();

    boolean isPlayed();

    boolean isSaved();

    int getEpisodeCount();

    /**
     * A boxed Integer, so unlike the int getters it can return null.
     */
    Integer getDurationMs();

    boolean isNew();

    boolean isPremium();

    int getPosition();

    Show getShow();

    int getOfflineState();

    int getSyncProgress();

    Map<String, String> getTags();

    Show.MediaType getMediaType();

    String getName();

    /** Length in seconds. */
    int getLength();

    /** Seconds left to play, or null when the episode has no progress. */
    Integer getTimeLeft();

    /** Publish date in seconds since the epoch. */
    int getPublishDate();

    boolean isInCollection();

    boolean isAvailable();

    boolean isBackgroundable();

    Covers getFreezeFrames();

    String getManifestId();

    String getPreviewManifestId();
}
