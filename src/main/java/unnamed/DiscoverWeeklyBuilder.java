package unnamed;

import dagger.android.AndroidInjector;

/**
 * Builds the injector of a weekly-mix page once the page is seeded: the page's graph
 * (SwipeDiscoverWeeklyComponentImpl), which gives it its presenter and members.
 */
final class DiscoverWeeklyBuilder extends DiscoverWeeklyComponentBuilder {
    private final ActivityComponentImpl component;

    DiscoverWeeklyBuilder(ActivityComponentImpl component) {
        this.component = component;
    }

    @Override
    public void seedInstance(DiscoverWeeklyFragment instance) {
        dependency = Preconditions3.checkNotNull(instance);
    }

    @Override
    public AndroidInjector<DiscoverWeeklyFragment> build() {
        if (dependency == null) {
            throw new IllegalStateException(DiscoverWeeklyFragment.class.getCanonicalName() + " must be set");
        }
        return new SwipeDiscoverWeeklyComponentImpl(component, this);
    }
}
