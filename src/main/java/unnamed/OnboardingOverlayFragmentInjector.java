/*
 * Wires the members of an OnboardingOverlayFragment. The fragment taken from the builder's module
 * field is wrapped as presenterProvider. A raw cast reuses it as the CellTracker provider
 * viewProvider, which feeds the BitmapLoader provider modelProvider. The members injector receives
 * the events provider, built from the app session provider, together with modelProvider.
 */
package unnamed;
import javax.inject.Provider;
import dagger.MembersInjector;

final class OnboardingOverlayFragmentInjector implements OnboardingOverlayFragmentSubcomponent {
    private Provider<OnboardingEvents> eventProvider;

    private Provider<OnboardingOverlayFragment> presenterProvider;

    private Provider<CellTracker> viewProvider;

    private Provider<BitmapLoader> modelProvider;

    private MembersInjector<OnboardingOverlayFragment> eventInjector;

    private OnboardingOverlayActivitySubcomponentFactory component;

    private static boolean assertionsDisabled;

    static {
        boolean componentDoesNotImplementEquals;
        if (!AppComponent.class.desiredAssertionStatus()) {
            componentDoesNotImplementEquals = true;
        } else {
            componentDoesNotImplementEquals = false;
        }
        assertionsDisabled = componentDoesNotImplementEquals;
    }

    OnboardingOverlayFragmentInjector(
            OnboardingOverlayActivitySubcomponentFactory component, OnboardingFragmentSubcomponent fragmentBuilder) {

        this.component = component;

        // Checked only with assertions enabled for AppComponent. Otherwise a null fragmentBuilder
        // fails in initialize, when its module field is read.
        if (!assertionsDisabled && fragmentBuilder == null) {
            throw new AssertionError();
        }
        initialize(fragmentBuilder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final OnboardingFragmentSubcomponent fragmentBuilder) {

        this.eventProvider = OnboardingEventsFactory.create(AppComponent.sessionProvider(component.component));

        this.presenterProvider = InstanceProvider.create(fragmentBuilder.module);

        // The raw cast is unchecked: the fragment must also be a CellTracker, or the error only
        // shows when the BitmapLoader uses it.
        this.viewProvider = (Provider) presenterProvider;

        this.modelProvider = Providers.cached(BitmapLoaderFactory.create(viewProvider));

        this.eventInjector = OnboardingOverlayFragmentMembersInjector.create(eventProvider, modelProvider);
    }

    @Override
    public void inject(Object instance) {
        OnboardingOverlayFragment fragment = (OnboardingOverlayFragment) instance;
        eventInjector.injectMembers(fragment);
    }
}
