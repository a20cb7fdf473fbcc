/*
 * Sets a voice command handler's logger and session store from the graph's providers. Each
 * provider is asked once per injection, so the instance gets whatever the providers hand out at
 * that moment.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Fills the voice screen's command handler. */
public final class CommandHandlerFactory implements MembersInjector<VoiceCommandHandler> {
    private final Provider<VoiceCommandLogger> logger;
    private final Provider<VoiceSessionStore> store;

    private CommandHandlerFactory(Provider<VoiceCommandLogger> logger, Provider<VoiceSessionStore> store) {
        this.logger = logger;
        this.store = store;
    }

    public static MembersInjector<VoiceCommandHandler> create(Provider<VoiceCommandLogger> logger, Provider<VoiceSessionStore> store) {
        return new CommandHandlerFactory(logger, store);
    }

    @Override
    public void injectMembers(VoiceCommandHandler instance) {
        // A null instance fails at once instead of partway through the assignments.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.logger = logger.get();
        instance.store = store.get();
    }
}
