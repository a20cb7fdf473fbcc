package unnamed;

import dagger.android.AndroidInjector;

/** The injector of the free-tier now playing screen (NftNowPlayingFragment) built by its graph. */
public interface NowPlayingScreenComponent extends AndroidInjector {
}
