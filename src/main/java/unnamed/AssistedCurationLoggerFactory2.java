/*
 * Creates a new AssistedCurationLogger on each get() from an event logger, an interaction logger
 * and a view URI, each fetched from its own provider at that moment.
 * AssistedCurationLoggerFromParamsFactory instead takes the interaction logger and view URI from a
 * fixed LoggerParams; here any of the three parts can differ between calls.
 */
package unnamed;

import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.AssistedCurationLogger;
import javax.inject.Provider;

public final class AssistedCurationLoggerFactory2 implements BindingFactory<AssistedCurationLogger> {
    private static final boolean $assertionsDisabled = !AssistedCurationLoggerFactory2.class.desiredAssertionStatus();
    private final Provider<EventLogger3> eventLoggerProvider;
    private final Provider<InteractionLogger2> interactionProvider;
    private final Provider<ViewUri> viewUriProvider;

    /**
     * Null providers are rejected only with assertions enabled; otherwise get() throws
     * NullPointerException when it reaches one.
     */
    private AssistedCurationLoggerFactory2(Provider<EventLogger3> eventLoggerProvider, Provider<InteractionLogger2> interactionProvider, Provider<ViewUri> viewUriProvider) {
        if (!$assertionsDisabled && eventLoggerProvider == null) {
            throw new AssertionError();
        }
        this.eventLoggerProvider = eventLoggerProvider;
        if (!$assertionsDisabled && interactionProvider == null) {
            throw new AssertionError();
        }
        this.interactionProvider = interactionProvider;
        if (!$assertionsDisabled && viewUriProvider == null) {
            throw new AssertionError();
        }
        this.viewUriProvider = viewUriProvider;
    }

    @Override
    public final AssistedCurationLogger get() {
        // Arguments go in the order event logger, interaction logger, view URI; the result is
        // returned without a ProvisionChecks null check.
        return new AssistedCurationLogger(this.eventLoggerProvider.get(), this.interactionProvider.get(), this.viewUriProvider.get());
    }

    public static BindingFactory<AssistedCurationLogger> create(Provider<EventLogger3> eventLoggerProvider, Provider<InteractionLogger2> interactionProvider, Provider<ViewUri> viewUriProvider) {
        return new AssistedCurationLoggerFactory2(eventLoggerProvider, interactionProvider, viewUriProvider);
    }
}
