package unnamed;

import com.google.common.base.Preconditions;

import dagger.android.AndroidInjector;

/**
 * Builds the injector of a RadioFragment for the activity component's fragment injector. The screen
 * has no injected fields, so its injector only checks that it injects the fragment it was built
 * for.
 */
final class RadioBuilder extends AndroidInjector.Builder<RadioFragment> {
    private final ActivityComponentImpl activityComponent;
    private RadioFragment fragment;

    RadioBuilder(ActivityComponentImpl activityComponent, byte unused) {
        this.activityComponent = activityComponent;
    }

    @Override
    public void seedInstance(RadioFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
    }

    @Override
    public AndroidInjector<RadioFragment> build() {
        if (fragment == null) {
            throw new IllegalStateException(RadioFragment.class.getCanonicalName() + " must be set");
        }
        final RadioFragment seeded = fragment;
        return new AndroidInjector<RadioFragment>() {
            @Override
            public void inject(RadioFragment instance) {
                Preconditions.checkArgument(instance == seeded, "Injector built for another fragment");
            }
        };
    }
}
