package unnamed;

import com.google.common.base.Preconditions;

import dagger.android.AndroidInjector;

/**
 * Builds the injector of a TrialFragment for the activity component's fragment injector. The screen
 * has no injected fields, so its injector only checks that it injects the fragment it was built
 * for.
 */
final class TrialBuilder extends AndroidInjector.Builder<TrialFragment> {
    private final ActivityComponentImpl activityComponent;
    private TrialFragment fragment;

    TrialBuilder(ActivityComponentImpl activityComponent, byte unused) {
        this.activityComponent = activityComponent;
    }

    @Override
    public void seedInstance(TrialFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
    }

    @Override
    public AndroidInjector<TrialFragment> build() {
        if (fragment == null) {
            throw new IllegalStateException(TrialFragment.class.getCanonicalName() + " must be set");
        }
        final TrialFragment seeded = fragment;
        return new AndroidInjector<TrialFragment>() {
            @Override
            public void inject(TrialFragment instance) {
                Preconditions.checkArgument(instance == seeded, "Injector built for another fragment");
            }
        };
    }
}
