package unnamed;

import dagger.android.AndroidInjector;

/** Injects an OnboardingOverlayActivity (see OnboardingOverlayActivitySubcomponentFactory). */
public interface OnboardingOverlayActivityInjector extends AndroidInjector {

    /** The injector of an overlay activity, made from the app's root component. */
    static OnboardingOverlayActivityInjector create(HostActivity activity) {
        return new OnboardingOverlayActivitySubcomponentFactory((ApplicationComponent) MusicApplication.component(activity),
                new ActivityModule(activity), (byte) 0);
    }
}
