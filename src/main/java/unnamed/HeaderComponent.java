package unnamed;

/**
 * The HeaderInjector of one render context: it keeps the activity component and the render context that
 * the activity component created it with.
 */
final class HeaderComponent implements HeaderInjector {
    final ActivityComponentImpl component;
    final FragmentModule renderContext;

    private HeaderComponent(ActivityComponentImpl component, FragmentModule renderContext) {
        this.component = component;
        this.renderContext = Preconditions2.checkNotNull(renderContext);
    }

    HeaderComponent(ActivityComponentImpl component, FragmentModule renderContext, byte unused) {
        this(component, renderContext);
    }
}
