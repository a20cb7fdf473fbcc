package unnamed;

import com.google.common.base.Preconditions;

import dagger.android.AndroidInjector;

/**
 * Builds the injector of a PlaylistEntriesFragment for the activity component's fragment injector. The screen
 * has no injected fields, so its injector only checks that it injects the fragment it was built
 * for.
 */
final class PlaylistEntriesBuilder extends AndroidInjector.Builder<PlaylistEntriesFragment> {
    private final ActivityComponentImpl activityComponent;
    private PlaylistEntriesFragment fragment;

    PlaylistEntriesBuilder(ActivityComponentImpl activityComponent, byte unused) {
        this.activityComponent = activityComponent;
    }

    @Override
    public void seedInstance(PlaylistEntriesFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
    }

    @Override
    public AndroidInjector<PlaylistEntriesFragment> build() {
        if (fragment == null) {
            throw new IllegalStateException(PlaylistEntriesFragment.class.getCanonicalName() + " must be set");
        }
        final PlaylistEntriesFragment seeded = fragment;
        return new AndroidInjector<PlaylistEntriesFragment>() {
            @Override
            public void inject(PlaylistEntriesFragment instance) {
                Preconditions.checkArgument(instance == seeded, "Injector built for another fragment");
            }
        };
    }
}
