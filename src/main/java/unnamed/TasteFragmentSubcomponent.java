package unnamed;

import dagger.android.AndroidInjector;

/** The injector of one TasteFragment in the onboarding activity's graph. */
public interface TasteFragmentSubcomponent extends AndroidInjector {
}
