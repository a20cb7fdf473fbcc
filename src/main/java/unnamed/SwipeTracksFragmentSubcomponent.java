package unnamed;

import dagger.android.AndroidInjector;

/** The injector of one SwipeTracksFragment in the onboarding activity's graph. */
public interface SwipeTracksFragmentSubcomponent extends AndroidInjector {
}
