package unnamed;

import com.google.common.base.Preconditions;

import dagger.android.AndroidInjector;

/**
 * Builds the injector of a PresenterModuleFragment for the activity component's fragment injector. The screen
 * has no injected fields, so its injector only checks that it injects the fragment it was built
 * for.
 */
final class PresenterModuleBuilder extends AndroidInjector.Builder<PresenterModuleFragment> {
    private final ActivityComponentImpl activityComponent;
    private PresenterModuleFragment fragment;

    PresenterModuleBuilder(ActivityComponentImpl activityComponent, byte unused) {
        this.activityComponent = activityComponent;
    }

    @Override
    public void seedInstance(PresenterModuleFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
    }

    @Override
    public AndroidInjector<PresenterModuleFragment> build() {
        if (fragment == null) {
            throw new IllegalStateException(PresenterModuleFragment.class.getCanonicalName() + " must be set");
        }
        final PresenterModuleFragment seeded = fragment;
        return new AndroidInjector<PresenterModuleFragment>() {
            @Override
            public void inject(PresenterModuleFragment instance) {
                Preconditions.checkArgument(instance == seeded, "Injector built for another fragment");
            }
        };
    }
}
