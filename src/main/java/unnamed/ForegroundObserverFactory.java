/*
 * Builds a ForegroundObserver on the provided lifecycle as a Dagger factory and applies member
 * injection before returning it.
 */
package unnamed;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ForegroundObserverFactory implements Factory<ForegroundObserver> {
    private final Provider<CellTracker> lifecycleProvider;
    private final MembersInjector<ForegroundObserver> membersInjector;

    private ForegroundObserverFactory(MembersInjector<ForegroundObserver> membersInjector, Provider<CellTracker> lifecycleProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert lifecycleProvider != null;
        this.lifecycleProvider = lifecycleProvider;
    }

    public static Factory<ForegroundObserver> create(MembersInjector<ForegroundObserver> membersInjector, Provider<CellTracker> lifecycleProvider) {
        return new ForegroundObserverFactory(membersInjector, lifecycleProvider);
    }

    @Override
    public final ForegroundObserver get() {
        // Each call builds a new observer with its own lifecycle listener, so two calls give two
        // observers whose values are set separately.
        return MembersInjectors.injectMembers(this.membersInjector, new ForegroundObserver(this.lifecycleProvider.get()));
    }
}
