/*
 * Plays a video ad through the DefaultVideoPlayer base, with the media taken from the player
 * track's "video_url" metadata as an MP4 flat file. The ad id is read from the same track
 * metadata. The first play() that leaves the player playing reports "started", and every onEnded
 * reports "completed". Both go to the AdTracker with the track URI attached.
 */
package unnamed;

import android.content.Context;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.video.model.TrackWithPlayOrigin;

import java.util.HashMap;
import java.util.Map;

/**
 * Plays a video ad from the ad's own media URL (the track's "video_url" metadata) and reports the
 * ad's milestones (started, completed) under its ad id to the ad tracker.
 */
public class AdVideoPlayer extends DefaultVideoPlayer {
    protected final AdTracker adTracker;
    protected final String adId;
    /**
     * Set once "started" has been reported, so later play() calls, such as after a pause, do not
     * report it again.
     */
    private boolean started;

    public AdVideoPlayer(Context context, PlaybackClock playbackClock, PlayerTrack track, AdTracker adTracker) {
        // A public constructor that wraps the bare track with null play-origin fields and builds
        // the flat-file config from its metadata.
        this(context, playbackClock, new TrackWithPlayOrigin(track, null, null),
                new PlaybackConfig2(new VideoFlatFile(track.metadata().get("video_url"), 0, null, "video/mp4", false), (byte) 0),
                adTracker);
    }

    AdVideoPlayer(Context context, PlaybackClock playbackClock, TrackWithPlayOrigin track, PlaybackConfig2 config, AdTracker adTracker) {
        super(context, playbackClock, track, config);
        this.adTracker = adTracker;
        this.adId = track.track.metadata().get(PlayerTrack.Metadata.AD_ID);
    }

    @Override
    public void play() {
        super.play();
        // Checked after super.play(), so a play call that does not start playback reports nothing
        // and leaves the report for a later call.
        if (!started && isPlaying()) {
            started = true;
            track("started");
        }
    }

    @Override
    protected void onEnded() {
        super.onEnded();
        // Unlike started, there is no guard, so every end of playback sends another "completed".
        track("completed");
    }

    protected final void track(String event) {
        Map<String, String> extra = new HashMap<String, String>();
        // Every report carries the track URI under "track_uri", in addition to the ad id.
        extra.put("track_uri", this.track.track.uri());
        adTracker.track(event, adId, extra);
    }
}
