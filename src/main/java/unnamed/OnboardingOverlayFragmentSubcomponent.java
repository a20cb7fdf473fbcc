package unnamed;

import dagger.android.AndroidInjector;

/** Injects an OnboardingOverlayFragment (see OnboardingOverlayFragmentInjector). */
public interface OnboardingOverlayFragmentSubcomponent extends AndroidInjector {
}
