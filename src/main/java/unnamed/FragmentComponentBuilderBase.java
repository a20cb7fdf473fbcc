package unnamed;

import dagger.android.AndroidInjector;

/** Builder base of a fragment's injector in an activity's own graph: seeded with the fragment, then built. */
public abstract class FragmentComponentBuilderBase extends AndroidInjector.Builder {
}
