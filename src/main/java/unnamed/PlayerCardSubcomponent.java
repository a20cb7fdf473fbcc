package unnamed;

import dagger.android.AndroidInjector;

/** The injector of one PlayerCardFragment in the player activity graph. */
public interface PlayerCardSubcomponent extends AndroidInjector {
}
