package unnamed;

/**
 * The OnboardingInjector of one render context: it keeps the activity component and the render context that
 * the activity component created it with.
 */
final class OnboardingInjectorImpl implements OnboardingInjector {
    final ActivityComponentImpl component;
    final FragmentModule renderContext;

    private OnboardingInjectorImpl(ActivityComponentImpl component, FragmentModule renderContext) {
        this.component = component;
        this.renderContext = Preconditions2.checkNotNull(renderContext);
    }

    OnboardingInjectorImpl(ActivityComponentImpl component, FragmentModule renderContext, byte unused) {
        this(component, renderContext);
    }
}
