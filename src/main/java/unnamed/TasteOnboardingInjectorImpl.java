package unnamed;

/**
 * The TasteOnboardingInjector of one render context: it keeps the activity component and the render context that
 * the activity component created it with.
 */
final class TasteOnboardingInjectorImpl implements TasteOnboardingInjector {
    final ActivityComponentImpl component;
    final FragmentModule renderContext;

    private TasteOnboardingInjectorImpl(ActivityComponentImpl component, FragmentModule renderContext) {
        this.component = component;
        this.renderContext = Preconditions2.checkNotNull(renderContext);
    }

    TasteOnboardingInjectorImpl(ActivityComponentImpl component, FragmentModule renderContext, byte unused) {
        this(component, renderContext);
    }
}
