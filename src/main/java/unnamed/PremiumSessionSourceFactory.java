/*
 * A Dagger factory that builds a new PremiumSessionObservable on each get(), from the session
 * state held by the located NavigationObservableHolder and the located SchedulerProvider; create()
 * hands out one shared factory instance.
 */
package unnamed;

import dagger.internal.Factory;

/** Watches the app's session (until premium, see PremiumSessionObservable). */
public final class PremiumSessionSourceFactory implements Factory<PremiumSessionObservable> {
    private static final PremiumSessionSourceFactory INSTANCE = new PremiumSessionSourceFactory();

    public static Factory<PremiumSessionObservable> create() {
        return INSTANCE;
    }

    @Override
    public PremiumSessionObservable get() {
        return new PremiumSessionObservable(ServiceLocator.get(NavigationObservableHolder.class).sessionState,
                ServiceLocator.get(SchedulerProvider.class));
    }
}
