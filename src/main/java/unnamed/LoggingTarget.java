package unnamed;

import com.spotify.android.flags.Flags;

/** A screen that logs like LightLoggingTarget, with a default logger for events no other logger takes. Its members are set by the player activity graph. */
public class LoggingTarget extends BaseFragment {
    ScreenTracker screenTracker;
    Flags flags;
    TimeSource timeSource;
    ContextLogger contextLogger;
    DefaultLogger defaultLogger;
}
