package unnamed;

public final class ProvideFooterFactory implements pqq<ClickTracker2> {
    private final Provider2<EventLogger3> sessionProvider;
    private final Provider2<Clock> entitlementsProvider;

    private ProvideFooterFactory(Provider2<EventLogger3> sessionProvider,
            Provider2<Clock> entitlementsProvider) {
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert entitlementsProvider != null;
        this.entitlementsProvider = entitlementsProvider;
    }

    public static pqq<ClickTracker2> create(
            Provider2<EventLogger3> sessionProvider,
            Provider2<Clock> entitlementsProvider) {
        return new ProvideFooterFactory(sessionProvider, entitlementsProvider);
    }

    @Override
    public final ClickTracker2 get() {
        // Builds a new ClickTrackerImpl around the event logger on every get().
        EventLogger3 eventLogger = sessionProvider.get();
        entitlementsProvider.get();
        // The null check cannot fail for a freshly built object.
        return (ClickTracker2) Preconditions3.checkNotNull(
                new ClickTrackerImpl(eventLogger),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
