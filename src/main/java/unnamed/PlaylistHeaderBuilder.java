package unnamed;

import com.google.common.base.Preconditions;

import dagger.android.AndroidInjector;

/**
 * Builds the injector of a PlaylistHeaderFragment for the activity component's fragment injector. The screen
 * has no injected fields, so its injector only checks that it injects the fragment it was built
 * for.
 */
final class PlaylistHeaderBuilder extends AndroidInjector.Builder<PlaylistHeaderFragment> {
    private final ActivityComponentImpl activityComponent;
    private PlaylistHeaderFragment fragment;

    PlaylistHeaderBuilder(ActivityComponentImpl activityComponent, byte unused) {
        this.activityComponent = activityComponent;
    }

    @Override
    public void seedInstance(PlaylistHeaderFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
    }

    @Override
    public AndroidInjector<PlaylistHeaderFragment> build() {
        if (fragment == null) {
            throw new IllegalStateException(PlaylistHeaderFragment.class.getCanonicalName() + " must be set");
        }
        final PlaylistHeaderFragment seeded = fragment;
        return new AndroidInjector<PlaylistHeaderFragment>() {
            @Override
            public void inject(PlaylistHeaderFragment instance) {
                Preconditions.checkArgument(instance == seeded, "Injector built for another fragment");
            }
        };
    }
}
