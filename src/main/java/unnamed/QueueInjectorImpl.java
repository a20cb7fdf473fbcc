package unnamed;

/**
 * The QueueInjector of one render context: it keeps the activity component and the render context that
 * the activity component created it with.
 */
final class QueueInjectorImpl implements QueueInjector {
    final ActivityComponentImpl component;
    final FragmentModule renderContext;

    private QueueInjectorImpl(ActivityComponentImpl component, FragmentModule renderContext) {
        this.component = component;
        this.renderContext = Preconditions2.checkNotNull(renderContext);
    }

    QueueInjectorImpl(ActivityComponentImpl component, FragmentModule renderContext, byte unused) {
        this(component, renderContext);
    }
}
