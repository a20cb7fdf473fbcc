package unnamed;

import com.google.common.base.Preconditions;

import dagger.android.AndroidInjector;

/**
 * Builds the injector of a WelcomeFragment for the activity component's fragment injector. The screen
 * has no injected fields, so its injector only checks that it injects the fragment it was built
 * for.
 */
final class WelcomeBuilder extends AndroidInjector.Builder<WelcomeFragment> {
    private final ActivityComponentImpl activityComponent;
    private WelcomeFragment fragment;

    WelcomeBuilder(ActivityComponentImpl activityComponent, byte unused) {
        this.activityComponent = activityComponent;
    }

    @Override
    public void seedInstance(WelcomeFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
    }

    @Override
    public AndroidInjector<WelcomeFragment> build() {
        if (fragment == null) {
            throw new IllegalStateException(WelcomeFragment.class.getCanonicalName() + " must be set");
        }
        final WelcomeFragment seeded = fragment;
        return new AndroidInjector<WelcomeFragment>() {
            @Override
            public void inject(WelcomeFragment instance) {
                Preconditions.checkArgument(instance == seeded, "Injector built for another fragment");
            }
        };
    }
}
