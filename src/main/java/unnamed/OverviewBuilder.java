package unnamed;

import com.google.common.base.Preconditions;

import dagger.android.AndroidInjector;

/**
 * Builds the injector of a OverviewFragment for the activity component's fragment injector. The screen
 * has no injected fields, so its injector only checks that it injects the fragment it was built
 * for.
 */
final class OverviewBuilder extends AndroidInjector.Builder<OverviewFragment> {
    private final ActivityComponentImpl activityComponent;
    private OverviewFragment fragment;

    OverviewBuilder(ActivityComponentImpl activityComponent, byte unused) {
        this.activityComponent = activityComponent;
    }

    @Override
    public void seedInstance(OverviewFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
    }

    @Override
    public AndroidInjector<OverviewFragment> build() {
        if (fragment == null) {
            throw new IllegalStateException(OverviewFragment.class.getCanonicalName() + " must be set");
        }
        final OverviewFragment seeded = fragment;
        return new AndroidInjector<OverviewFragment>() {
            @Override
            public void inject(OverviewFragment instance) {
                Preconditions.checkArgument(instance == seeded, "Injector built for another fragment");
            }
        };
    }
}
