package unnamed;

import dagger.android.AndroidInjector;

/** Injects an OnboardingOverlayActivity (see OnboardingOverlayActivitySubcomponentFactory). */
public interface OnboardingOverlayActivityInjector extends AndroidInjector {
}
