package unnamed;

import dagger.android.AndroidInjector;

/** Builder base of the now playing graph's injector for its ShuffleFragment entry. */
public abstract class ShuffleFragmentSubcomponentBuilder extends AndroidInjector.Builder {
}
