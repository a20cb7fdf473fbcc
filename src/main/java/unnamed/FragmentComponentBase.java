package unnamed;

import dagger.android.AndroidInjector;

/** The injector of one fragment in an activity's own graph. */
public interface FragmentComponentBase extends AndroidInjector {
}
