package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * The free-tier now playing screen's event logger: its events go to the app's event sink under the
 * screen's page, with the context that plays as the view.
 */
public final class NftEventLoggerFactory {
    private NftEventLoggerFactory() {
    }

    public static Factory<EventLogger6> create(Provider<EventLogger3> sinkProvider, Provider<String> pageProvider,
            Provider<String> contextUriProvider) {
        return () -> new EventLogger6(pageProvider.get(), contextUriProvider.get(), sinkProvider.get());
    }
}
