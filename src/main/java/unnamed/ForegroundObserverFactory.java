package unnamed;

import dagger.internal.MembersInjectors;

public final class ForegroundObserverFactory implements pqq<ForegroundObserver> {
    private final qvv<CellTracker> lifecycleProvider;
    private final pqa<ForegroundObserver> membersInjector;

    private ForegroundObserverFactory(pqa<ForegroundObserver> membersInjector, qvv<CellTracker> lifecycleProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert lifecycleProvider != null;
        this.lifecycleProvider = lifecycleProvider;
    }

    public static pqq<ForegroundObserver> create(pqa<ForegroundObserver> membersInjector, qvv<CellTracker> lifecycleProvider) {
        return new ForegroundObserverFactory(membersInjector, lifecycleProvider);
    }

    @Override
    public final ForegroundObserver get() {
        // The observer hooks into the lifecycle in its constructor, before injectMembers runs.
        // Each get() adds another listener.
        return MembersInjectors.injectMembers(this.membersInjector, new ForegroundObserver(this.lifecycleProvider.get()));
    }
}
