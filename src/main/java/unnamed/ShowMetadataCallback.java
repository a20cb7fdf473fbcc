package unnamed;

import com.spotify.mobile.android.playlist.model.Show;

/**
 * Hears the result of a ShowMetadataLoader: the show (and its latest played episode, or null), or
 * why it could not be loaded.
 */
public interface ShowMetadataCallback {
    void onLoaded(Show show, ShowEntity latestPlayedEpisode);

    void onFailed(Throwable error);
}
