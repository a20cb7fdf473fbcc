package unnamed;

import com.spotify.android.flags.Flags;

/**
 * Experiments switched by flags. A named experiment is on when the snapshot holds "Enabled" or
 * true under its name (isEnabled(name, flags)); the navigation experiment has its own flag.
 */
public final class ExperimentFlags {

    static final FlagDefinition<String> NAVIGATION_EXPERIMENT = FlagKey.string("navigation-experiment", "Control");

    private ExperimentFlags() {
    }

    public static boolean isEnabled(String experiment, Flags flags) {
        return flags != null && experiment != null && Flags.isOn(flags.getValue(experiment));
    }

    public static boolean isEnabled(Flags flags, String experiment) {
        return isEnabled(experiment, flags);
    }

    /** The navigation experiment. */
    public static boolean isEnabled(Flags flags) {
        return flags != null && flags.isEnabled(NAVIGATION_EXPERIMENT);
    }

    public static boolean isExperimentEnabled(Flags flags) {
        return isEnabled(flags);
    }
}
