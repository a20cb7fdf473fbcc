package unnamed;

import com.spotify.music.spotlets.nft.gravity.playlist.trackmodal.TrackModalActivity;

/** Injects a TrackModalActivity (see TrackModalComponentImpl). */
public interface TrackModalComponent {
    void inject(TrackModalActivity activity);
}
