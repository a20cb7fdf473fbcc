package unnamed;

/** Keys of the driving screen's saved state and intent extras. */
public final class DrivingStateKeys {
    /** The name of the stage shown (see Component.getStageName). */
    public static final String STAGE = "driving.stage";
    /** The shown stage's own state (see Component.getStageState). */
    public static final String STAGE_STATE = "driving.stage_state";
    /** The play-first stage's playback state. */
    public static final String PLAYBACK_STATE = "driving.playback_state";
    /** Why the screen was opened ("manual", "car_connected", ...). */
    public static final String REASON = "driving.reason";
    /** Which home list the play-first stage starts from. */
    public static final String SOURCE = "driving.source";

    private DrivingStateKeys() {
    }
}
