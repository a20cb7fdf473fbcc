package unnamed;

import com.spotify.mobile.android.playlist.model.Show;

/** Told the episode an EpisodeFetchTask loaded (null when the core does not know it), or its error. */
public interface EpisodeCallback {
    void onEpisodeLoaded(Show show, ShowEntity episode);

    void onError(Throwable error);
}
