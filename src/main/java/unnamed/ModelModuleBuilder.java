package unnamed;

import com.google.common.base.Preconditions;

import dagger.android.AndroidInjector;

/**
 * Builds the injector of a ModelModuleFragment for the activity component's fragment injector. The screen
 * has no injected fields, so its injector only checks that it injects the fragment it was built
 * for.
 */
final class ModelModuleBuilder extends AndroidInjector.Builder<ModelModuleFragment> {
    private final ActivityComponentImpl activityComponent;
    private ModelModuleFragment fragment;

    ModelModuleBuilder(ActivityComponentImpl activityComponent, byte unused) {
        this.activityComponent = activityComponent;
    }

    @Override
    public void seedInstance(ModelModuleFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
    }

    @Override
    public AndroidInjector<ModelModuleFragment> build() {
        if (fragment == null) {
            throw new IllegalStateException(ModelModuleFragment.class.getCanonicalName() + " must be set");
        }
        final ModelModuleFragment seeded = fragment;
        return new AndroidInjector<ModelModuleFragment>() {
            @Override
            public void inject(ModelModuleFragment instance) {
                Preconditions.checkArgument(instance == seeded, "Injector built for another fragment");
            }
        };
    }
}
