/*
 * Controls a video player: track and start position, play, pause, seek and stop with a reason,
 * subtitles, muting, session id, event logging and lifecycle callbacks. Because it extends
 * PlayerSeeker, implementers provide seekTo as well as seekToMs.
 */
package unnamed;

import com.spotify.mobile.android.video.stats.Reason;

import java.util.UUID;

public interface VideoPlayer extends PlayerSeeker {
    void setStartPosition(long j);

    void setTrack(TrackInfo videoMetadata);

    void setTrackAtPosition(TrackInfo videoMetadata, long j);

    void stop(Reason reason);

    void stopWithReason(Reason reason, StopDetails stopDetails);

    void logPlaybackEvent(String str, long j, long j2, String str2, boolean z);

    void setSessionId(UUID uuid);

    void setSubtitleOption(SubtitleSelection subtitleOption, boolean restart);

    void setMuted(boolean muted);

    void setPlayingAt(boolean z, long j);

    boolean isPlaying();

    void pause();

    void setPausedAt(boolean z, long j);

    void seekToMs(long j);

    void play();

    void playFrom(long j);

    void release();

    void resume();

    void prepare();

    void onStart();

    void onStop();

    void onDestroy();
}
