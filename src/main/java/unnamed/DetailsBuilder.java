package unnamed;

import com.google.common.base.Preconditions;

import dagger.android.AndroidInjector;

/**
 * Builds the injector of a DetailsFragment for the activity component's fragment injector. The screen
 * has no injected fields, so its injector only checks that it injects the fragment it was built
 * for.
 */
final class DetailsBuilder extends AndroidInjector.Builder<DetailsFragment> {
    private final ActivityComponentImpl activityComponent;
    private DetailsFragment fragment;

    DetailsBuilder(ActivityComponentImpl activityComponent, byte unused) {
        this.activityComponent = activityComponent;
    }

    @Override
    public void seedInstance(DetailsFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
    }

    @Override
    public AndroidInjector<DetailsFragment> build() {
        if (fragment == null) {
            throw new IllegalStateException(DetailsFragment.class.getCanonicalName() + " must be set");
        }
        final DetailsFragment seeded = fragment;
        return new AndroidInjector<DetailsFragment>() {
            @Override
            public void inject(DetailsFragment instance) {
                Preconditions.checkArgument(instance == seeded, "Injector built for another fragment");
            }
        };
    }
}
