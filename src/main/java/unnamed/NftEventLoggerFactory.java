package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * The free-tier now playing screen's event logger: its events go to the app's event sink under the
 * screen's page, with the context that plays as the view.
 */
public final class NftEventLoggerFactory implements Factory<EventLogger6> {
    private final Provider<EventLogger3> sinkProvider;
    private final Provider<String> pageProvider;
    private final Provider<String> contextUriProvider;

    private NftEventLoggerFactory(Provider<EventLogger3> sinkProvider, Provider<String> pageProvider,
            Provider<String> contextUriProvider) {
        this.sinkProvider = sinkProvider;
        this.pageProvider = pageProvider;
        this.contextUriProvider = contextUriProvider;
    }

    public static Factory<EventLogger6> create(Provider<EventLogger3> sinkProvider, Provider<String> pageProvider,
            Provider<String> contextUriProvider) {
        return new NftEventLoggerFactory(sinkProvider, pageProvider, contextUriProvider);
    }

    @Override
    public EventLogger6 get() {
        return new EventLogger6(pageProvider.get(), contextUriProvider.get(), sinkProvider.get());
    }
}
