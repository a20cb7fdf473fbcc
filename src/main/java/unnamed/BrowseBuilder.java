package unnamed;

import com.google.common.base.Preconditions;

import dagger.android.AndroidInjector;

/**
 * Builds the injector of a BrowseFragment for the activity component's fragment injector. The screen
 * has no injected fields, so its injector only checks that it injects the fragment it was built
 * for.
 */
final class BrowseBuilder extends AndroidInjector.Builder<BrowseFragment> {
    private final ActivityComponentImpl activityComponent;
    private BrowseFragment fragment;

    BrowseBuilder(ActivityComponentImpl activityComponent, byte unused) {
        this.activityComponent = activityComponent;
    }

    @Override
    public void seedInstance(BrowseFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
    }

    @Override
    public AndroidInjector<BrowseFragment> build() {
        if (fragment == null) {
            throw new IllegalStateException(BrowseFragment.class.getCanonicalName() + " must be set");
        }
        final BrowseFragment seeded = fragment;
        return new AndroidInjector<BrowseFragment>() {
            @Override
            public void inject(BrowseFragment instance) {
                Preconditions.checkArgument(instance == seeded, "Injector built for another fragment");
            }
        };
    }
}
