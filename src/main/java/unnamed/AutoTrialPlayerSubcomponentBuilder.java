package unnamed;

import dagger.android.AndroidInjector;

/** Builder base of the player's auto-trial graph. */
public abstract class AutoTrialPlayerSubcomponentBuilder extends AndroidInjector.Builder {
}
