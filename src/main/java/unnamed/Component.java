package unnamed;

import android.content.Intent;

import java.io.Serializable;

/**
 * One stage of the driving screen (the player with its hub, the play-first stage, ...), made by a
 * ComponentFactory2 from the screen's ComponentContext. The driving activity hosts one stage at a
 * time and hands it its lifecycle: start/stop with the activity's start/stop, resume/pause with
 * resume/pause, intents that reach the activity, and finish when the user leaves.
 */
public interface Component {

    /** The object that keeps the stage's views bound while the stage is shown. */
    StageViewBinder createStageViewBinder();

    void start();

    void resume();

    void pause();

    void stop();

    /** Closes the stage because the user left it (reason "manual") and leaves the screen. */
    void finish();

    /** Closes the stage for the given reason (e.g. "manual", "car_disconnected"). */
    void logEvent(String reason);

    /** An intent that reached the screen while this stage was shown (e.g. a navigation banner). */
    void handleIntent(Intent intent);

    /** Playback was started from this screen. */
    void markPlaybackStarted();

    /** The name under which the stage is restored when the screen is created again. */
    String getStageName();

    /** The stage's state to restore it with, or null. */
    Serializable getStageState();
}
