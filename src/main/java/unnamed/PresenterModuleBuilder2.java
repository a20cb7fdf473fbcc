package unnamed;

import com.google.common.base.Preconditions;

import dagger.android.AndroidInjector;

/**
 * Builds the injector of a PresenterModuleFragment2 for the activity component's fragment injector. The screen
 * has no injected fields, so its injector only checks that it injects the fragment it was built
 * for.
 */
final class PresenterModuleBuilder2 extends AndroidInjector.Builder<PresenterModuleFragment2> {
    private final ActivityComponentImpl activityComponent;
    private PresenterModuleFragment2 fragment;

    PresenterModuleBuilder2(ActivityComponentImpl activityComponent, byte unused) {
        this.activityComponent = activityComponent;
    }

    @Override
    public void seedInstance(PresenterModuleFragment2 fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
    }

    @Override
    public AndroidInjector<PresenterModuleFragment2> build() {
        if (fragment == null) {
            throw new IllegalStateException(PresenterModuleFragment2.class.getCanonicalName() + " must be set");
        }
        final PresenterModuleFragment2 seeded = fragment;
        return new AndroidInjector<PresenterModuleFragment2>() {
            @Override
            public void inject(PresenterModuleFragment2 instance) {
                Preconditions.checkArgument(instance == seeded, "Injector built for another fragment");
            }
        };
    }
}
