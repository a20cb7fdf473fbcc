package unnamed;

import dagger.android.AndroidInjector;

/** The injector of one PlayerBannerFragment in the player activity graph. */
public interface PlayerBannerSubcomponent extends AndroidInjector {
}
