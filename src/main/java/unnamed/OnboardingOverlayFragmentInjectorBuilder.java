package unnamed;

import dagger.android.AndroidInjector;

/** Builder base of an OnboardingOverlayFragment's injector. */
public abstract class OnboardingOverlayFragmentInjectorBuilder extends AndroidInjector.Builder {
}
