/*
 * A static forwarder: create() passes both providers unchanged to AutoTrialLoggerFactory.create,
 * so the result is that factory, which does not use the events provider.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Another name of AutoTrialLoggerFactory. */
public final class AutoTrialLoggerFactories {
    private AutoTrialLoggerFactories() {
    }

    public static Factory<AutoTrialLogger> create(Provider<AutoTrialEvents> eventsProvider, Provider<?> senderProvider) {
        return AutoTrialLoggerFactory.create(eventsProvider, senderProvider);
    }
}
