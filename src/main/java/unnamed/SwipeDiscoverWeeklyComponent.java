package unnamed;

/**
 * The SwipeDiscoverWeeklyInjector of one render context: it keeps the activity component and the render context that
 * the activity component created it with.
 */
final class SwipeDiscoverWeeklyComponent implements SwipeDiscoverWeeklyInjector {
    final ActivityComponentImpl component;
    final FragmentModule renderContext;

    private SwipeDiscoverWeeklyComponent(ActivityComponentImpl component, FragmentModule renderContext) {
        this.component = component;
        this.renderContext = Preconditions2.checkNotNull(renderContext);
    }

    SwipeDiscoverWeeklyComponent(ActivityComponentImpl component, FragmentModule renderContext, byte unused) {
        this(component, renderContext);
    }
}
