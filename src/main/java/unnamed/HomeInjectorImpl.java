package unnamed;

/**
 * The HomeInjector of one render context: it keeps the activity component and the render context that
 * the activity component created it with.
 */
final class HomeInjectorImpl implements HomeInjector {
    final ActivityComponentImpl component;
    final FragmentModule renderContext;

    private HomeInjectorImpl(ActivityComponentImpl component, FragmentModule renderContext) {
        this.component = component;
        this.renderContext = Preconditions2.checkNotNull(renderContext);
    }

    HomeInjectorImpl(ActivityComponentImpl component, FragmentModule renderContext, byte unused) {
        this(component, renderContext);
    }
}
