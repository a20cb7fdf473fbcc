/*
 * Builds a SwipeTracksViewModel on each get call from four providers, which are checked once when
 * create builds the factory.
 */
package unnamed;

import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.spotlets.FeatureIdentifier;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Provides the logging of an onboarding page from the app's event log, the page's feature and view uri. */
public final class SwipeTracksViewModelFactory implements Factory<SwipeTracksViewModel> {
    private final Provider<EventLogger3> eventLogProvider;
    private final Provider<FeatureIdentifier> featureIdentifierProvider;
    private final Provider<ViewUri> viewUriProvider;
    private final Provider<EventLoggerFactory> loggersProvider;

    private SwipeTracksViewModelFactory(Provider<EventLogger3> eventLogProvider, Provider<FeatureIdentifier> featureIdentifierProvider,
            Provider<ViewUri> viewUriProvider, Provider<EventLoggerFactory> loggersProvider) {
        // Each provider goes through Preconditions3.checkNotNull with its parameter name, so the
        // check runs once when the factory is built, not on every get.
        this.eventLogProvider = Preconditions3.checkNotNull(eventLogProvider, "eventLogProvider");
        this.featureIdentifierProvider = Preconditions3.checkNotNull(featureIdentifierProvider, "featureIdentifierProvider");
        this.viewUriProvider = Preconditions3.checkNotNull(viewUriProvider, "viewUriProvider");
        this.loggersProvider = Preconditions3.checkNotNull(loggersProvider, "loggersProvider");
    }

    /** The clock is the app's (events take Clock.now()); the graph passes its provider along. */
    public static Factory<SwipeTracksViewModel> create(Provider<EventLogger3> eventLogProvider, Provider<FeatureIdentifier> featureIdentifierProvider,
            Provider<ViewUri> viewUriProvider, Provider<Clock> clockProvider, Provider<EventLoggerFactory> loggersProvider) {
        // The four providers that are kept are passed in the constructor's order; clockProvider
        // goes no further than this call.
        return new SwipeTracksViewModelFactory(eventLogProvider, featureIdentifierProvider, viewUriProvider, loggersProvider);
    }

    @Override
    public SwipeTracksViewModel get() {
        // Asks each provider once and returns a new view model each time.
        return new SwipeTracksViewModel(eventLogProvider.get(), featureIdentifierProvider.get(), viewUriProvider.get(), loggersProvider.get());
    }
}
