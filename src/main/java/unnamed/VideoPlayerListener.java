/*
 * Contract for an observer of a video player. The player asks it whether to advance and hands it
 * errors and states, getting Boolean answers back; it also sends commands to the player through an
 * Observable and can be reset. The constants give implementers shared advance reasons.
 */
package unnamed;

import com.spotify.mobile.android.video.model.VideoPlayerAdvanceReason;
import com.spotify.mobile.android.video.model.VideoPlayerCommand;
import com.spotify.mobile.android.video.model.VideoPlayerError;
import com.spotify.mobile.android.video.model.VideoPlayerState;
import rx.Observable;

public interface VideoPlayerListener {

    /**
     * Finished playback carries no unplayable reason.
     */
    VideoPlayerAdvanceReason FINISHED_ADVANCE_REASON = new VideoPlayerAdvanceReason(VideoPlayerAdvanceReason.Reason.FINISHED, null);
    /**
     * Holds the same two values as UNPLAYABLE_IN_BACKGROUND_REASON, but is a separate instance.
     */
    VideoPlayerAdvanceReason APP_IN_BACKGROUND_ADVANCE_REASON = new VideoPlayerAdvanceReason(VideoPlayerAdvanceReason.Reason.UNPLAYABLE, VideoPlayerAdvanceReason.UnplayableReason.APP_IN_BACKGROUND);
    VideoPlayerAdvanceReason DRIVER_DISTRACTED_ADVANCE_REASON = new VideoPlayerAdvanceReason(VideoPlayerAdvanceReason.Reason.UNPLAYABLE, VideoPlayerAdvanceReason.UnplayableReason.DRIVER_DISTRACTED);
    VideoPlayerAdvanceReason UNPLAYABLE_IN_BACKGROUND_REASON = new VideoPlayerAdvanceReason(VideoPlayerAdvanceReason.Reason.UNPLAYABLE, VideoPlayerAdvanceReason.UnplayableReason.APP_IN_BACKGROUND);
    /**
     * Set once, when the interface is initialised, by calling the static method below.
     */
    VideoPlayerAdvanceReason NOT_AVAILABLE_ADVANCE_REASON = createNotAvailableAdvanceReason();

    /**
     * Returns an UNPLAYABLE reason whose detail is NOT_AVAILABLE.
     */
    static VideoPlayerAdvanceReason createNotAvailableAdvanceReason() {
        new VideoPlayerAdvanceReason(VideoPlayerAdvanceReason.Reason.UNPLAYABLE, VideoPlayerAdvanceReason.UnplayableReason.NOT_AVAILABLE_OFFLINE);
        return new VideoPlayerAdvanceReason(VideoPlayerAdvanceReason.Reason.UNPLAYABLE, VideoPlayerAdvanceReason.UnplayableReason.NOT_AVAILABLE);
    }

    Boolean canAdvance(VideoPlayerAdvanceReason videoPlayerAdvanceReason);

    Boolean handleError(VideoPlayerError videoPlayerError);

    Boolean handleState(VideoPlayerState videoPlayerState);

    /**
     * Commands flow from the listener to the player through this stream.
     */
    Observable<VideoPlayerCommand> getCommands();

    void reset();
}
