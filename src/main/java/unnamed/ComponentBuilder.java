package unnamed;

import dagger.android.AndroidInjector;

/**
 * Builds the injector of a component page screen once the fragment is seeded. The plain screen
 * has no injected members.
 */
final class ComponentBuilder extends ComponentBuilderBase {
    private final ActivityComponentImpl component;
    ComponentPageFragment fragment;

    ComponentBuilder(ActivityComponentImpl component, byte unused) {
        this.component = component;
    }

    @Override
    public AndroidInjector buildInjector() {
        if (fragment == null) {
            throw new IllegalStateException(ComponentPageFragment.class.getCanonicalName() + " must be set");
        }
        return new AndroidInjector<ComponentPageFragment>() {
            @Override
            public void inject(ComponentPageFragment instance) {
            }
        };
    }

    @Override
    public void setInstance(Object instance) {
        fragment = (ComponentPageFragment) Preconditions3.checkNotNull(instance);
    }
}
