package unnamed;

import dagger.android.AndroidInjector;

/** The injector of one NftOnboardingFragment in the onboarding activity's graph. */
public interface NftOnboardingFragmentSubcomponent extends AndroidInjector {
}
