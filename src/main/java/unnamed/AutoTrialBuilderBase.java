package unnamed;

import dagger.android.AndroidInjector;

/** Builder base of the auto-trial dialog's graphs. */
public abstract class AutoTrialBuilderBase extends AndroidInjector.Builder {
}
