package unnamed;

import android.content.Context;

import com.spotify.mobile.android.video.model.TrackWithPlayOrigin;

/**
 * Plays a video ad that is described by a manifest id. Resolving a manifest into streams is the
 * streaming service's work, which this device has no access to: the ad is reported as not
 * available (the player advances past it) and its failure goes to the ad tracker.
 */
public class AdManifestVideoPlayer extends AdVideoPlayer {
    public AdManifestVideoPlayer(Context context, PlaybackClock playbackClock, TrackWithPlayOrigin track, PlaybackConfig2 config, AdTracker adTracker) {
        super(context, playbackClock, track, config, adTracker);
    }

    @Override
    public void prepare() {
        track("errored");
        super.prepare();
    }
}
