/*
 * A Dagger factory that builds a new OnboardingEvents on each get() and hands it whatever the
 * session provider yields.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes the OnboardingEvents of the session that the given provider gives. */
public final class OnboardingEventsFactory implements Factory<OnboardingEvents> {
    private final Provider<?> sessionProvider;

    private OnboardingEventsFactory(Provider<?> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    public static Factory<OnboardingEvents> create(Provider<?> sessionProvider) {
        return new OnboardingEventsFactory(sessionProvider);
    }

    @Override
    public OnboardingEvents get() {
        // A null provider is allowed and gives a null session; OnboardingOverlayFragment uses this
        // through create(null).
        return new OnboardingEvents(sessionProvider == null ? null : sessionProvider.get());
    }
}
