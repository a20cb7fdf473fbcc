package unnamed;

import com.spotify.android.flags.Flags;

/** A screen that logs through its screen tracker and context logger, stamping events with its time source. Its members are set by the player activity graph. */
public class LightLoggingTarget extends BaseFragment {
    ScreenTracker screenTracker;
    Flags flags;
    TimeSource timeSource;
    ContextLogger contextLogger;
}
