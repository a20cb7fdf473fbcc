package unnamed;

import com.google.common.base.Preconditions;

import dagger.android.AndroidInjector;

/**
 * Builds the injector of a ModelModuleFragment2 for the activity component's fragment injector. The screen
 * has no injected fields, so its injector only checks that it injects the fragment it was built
 * for.
 */
final class ModelModuleBuilder2 extends AndroidInjector.Builder<ModelModuleFragment2> {
    private final ActivityComponentImpl activityComponent;
    private ModelModuleFragment2 fragment;

    ModelModuleBuilder2(ActivityComponentImpl activityComponent, byte unused) {
        this.activityComponent = activityComponent;
    }

    @Override
    public void seedInstance(ModelModuleFragment2 fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
    }

    @Override
    public AndroidInjector<ModelModuleFragment2> build() {
        if (fragment == null) {
            throw new IllegalStateException(ModelModuleFragment2.class.getCanonicalName() + " must be set");
        }
        final ModelModuleFragment2 seeded = fragment;
        return new AndroidInjector<ModelModuleFragment2>() {
            @Override
            public void inject(ModelModuleFragment2 instance) {
                Preconditions.checkArgument(instance == seeded, "Injector built for another fragment");
            }
        };
    }
}
