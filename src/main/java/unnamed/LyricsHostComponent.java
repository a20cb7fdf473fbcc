package unnamed;

import dagger.android.AndroidInjector;

/** Injector of a LyricsHost (see LyricsHostComponentImpl). */
interface LyricsHostComponent extends AndroidInjector {
}
