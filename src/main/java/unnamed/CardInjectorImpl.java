package unnamed;

/**
 * The CardInjector of one render context: it keeps the activity component and the render context that
 * the activity component created it with.
 */
final class CardInjectorImpl implements CardInjector {
    final ActivityComponentImpl component;
    final FragmentModule renderContext;

    private CardInjectorImpl(ActivityComponentImpl component, FragmentModule renderContext) {
        this.component = component;
        this.renderContext = Preconditions2.checkNotNull(renderContext);
    }

    CardInjectorImpl(ActivityComponentImpl component, FragmentModule renderContext, byte unused) {
        this(component, renderContext);
    }
}
