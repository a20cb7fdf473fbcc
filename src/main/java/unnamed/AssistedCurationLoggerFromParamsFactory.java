/*
 * Supplies an AssistedCurationLogger whose interaction logger and view URI come from the
 * LoggerParams given at creation. Only the event logger is fetched from a provider on each get(),
 * and the result passes through ProvisionChecks.checkNotNull.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.AssistedCurationLogger;
import javax.inject.Provider;

public final class AssistedCurationLoggerFromParamsFactory implements BindingFactory<AssistedCurationLogger> {
    private static final boolean $assertionsDisabled = !AssistedCurationLoggerFromParamsFactory.class.desiredAssertionStatus();
    private final Provider<EventLogger3> eventLoggerProvider;
    /**
     * Fixed for this factory's lifetime; its two fields are read on each get().
     */
    private final LoggerParams params;

    private AssistedCurationLoggerFromParamsFactory(LoggerParams params, Provider<EventLogger3> eventLoggerProvider) {
        if (!$assertionsDisabled && params == null) {
            throw new AssertionError();
        }
        this.params = params;
        if (!$assertionsDisabled && eventLoggerProvider == null) {
            throw new AssertionError();
        }
        this.eventLoggerProvider = eventLoggerProvider;
    }

    @Override
    public final AssistedCurationLogger get() {
        // params.eventLogger is the InteractionLogger2, so it fills the logger's second argument,
        // the slot AssistedCurationLoggerFactory2 fills from its interaction provider.
        return ProvisionChecks.checkNotNull(new AssistedCurationLogger(this.eventLoggerProvider.get(), this.params.eventLogger, this.params.viewUri), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BindingFactory<AssistedCurationLogger> create(LoggerParams params, Provider<EventLogger3> eventLoggerProvider) {
        return new AssistedCurationLoggerFromParamsFactory(params, eventLoggerProvider);
    }
}
