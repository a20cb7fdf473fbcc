package unnamed;

import dagger.android.AndroidInjector;

/** Builder base of the now playing graph's injector for its NftNowPlaying entry. */
public abstract class NftNowPlayingSubcomponentBuilder extends AndroidInjector.Builder {
}
