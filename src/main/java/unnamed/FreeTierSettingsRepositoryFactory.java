/*
 * Builds a new FreeTierSettingsRepository on each get(), around whatever event sender the provider
 * returns then. The provider is checked once at construction with Preconditions3.checkNotNull and
 * the name "eventSenderProvider", and create is the only entry point.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

/** A new FreeTierSettingsRepository on every get(), around the graph's event sender. */
public final class FreeTierSettingsRepositoryFactory implements Factory<FreeTierSettingsRepository> {
    /**
     * The wildcard accepts a provider of any EventLogger3 subtype.
     */
    private final Provider<? extends EventLogger3> eventSenderProvider;

    private FreeTierSettingsRepositoryFactory(Provider<? extends EventLogger3> eventSenderProvider) {
        this.eventSenderProvider = Preconditions3.checkNotNull(eventSenderProvider, "eventSenderProvider");
    }

    public static Factory<FreeTierSettingsRepository> create(Provider<? extends EventLogger3> eventSenderProvider) {
        return new FreeTierSettingsRepositoryFactory(eventSenderProvider);
    }

    @Override
    public FreeTierSettingsRepository get() {
        return new FreeTierSettingsRepository(eventSenderProvider.get());
    }
}
