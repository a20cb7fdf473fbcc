package unnamed;

import com.google.common.base.Preconditions;

import dagger.android.AndroidInjector;

/**
 * Builds the injector of a ListModuleFragment for the activity component's fragment injector. The screen
 * has no injected fields, so its injector only checks that it injects the fragment it was built
 * for.
 */
final class ListModuleBuilder extends AndroidInjector.Builder<ListModuleFragment> {
    private final ActivityComponentImpl activityComponent;
    private ListModuleFragment fragment;

    ListModuleBuilder(ActivityComponentImpl activityComponent, byte unused) {
        this.activityComponent = activityComponent;
    }

    @Override
    public void seedInstance(ListModuleFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
    }

    @Override
    public AndroidInjector<ListModuleFragment> build() {
        if (fragment == null) {
            throw new IllegalStateException(ListModuleFragment.class.getCanonicalName() + " must be set");
        }
        final ListModuleFragment seeded = fragment;
        return new AndroidInjector<ListModuleFragment>() {
            @Override
            public void inject(ListModuleFragment instance) {
                Preconditions.checkArgument(instance == seeded, "Injector built for another fragment");
            }
        };
    }
}
