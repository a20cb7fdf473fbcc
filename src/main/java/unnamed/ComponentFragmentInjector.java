package unnamed;

import dagger.android.AndroidInjector;

/**
 * The injector of a ComponentFragment that FragmentComponentBuilder builds. The screen has no
 * injected fields, so it only checks that it injects the fragment it was built for.
 */
final class ComponentFragmentInjector implements AndroidInjector<ComponentFragment> {
    private final ActivityComponentImpl activityComponent;
    private final ComponentFragment fragment;

    ComponentFragmentInjector(ActivityComponentImpl activityComponent, FragmentComponentBuilder builder, byte unused) {
        this.activityComponent = activityComponent;
        this.fragment = builder.module;
    }

    @Override
    public void inject(ComponentFragment instance) {
        if (instance != fragment) {
            throw new IllegalArgumentException("Injector built for another fragment");
        }
    }
}
