package unnamed;

/**
 * The ListenerInjector of one render context: it keeps the activity component and the render context that
 * the activity component created it with.
 */
final class ListenerComponent implements ListenerInjector {
    final ActivityComponentImpl component;
    final FragmentModule renderContext;

    private ListenerComponent(ActivityComponentImpl component, FragmentModule renderContext) {
        this.component = component;
        this.renderContext = Preconditions2.checkNotNull(renderContext);
    }

    ListenerComponent(ActivityComponentImpl component, FragmentModule renderContext, byte unused) {
        this(component, renderContext);
    }
}
