package unnamed;

import android.support.v4.content.LocalBroadcastManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes the voice screen's result logger from the config and the local broadcast manager (and the
 * process's voice history). The graph also hands over the settings, session store, flags,
 * arguments, a scheduler, audio focus, page logger, request, extras and client info, which it
 * doesn't need.
 */
public final class CommandLoggerFactory implements Factory<VoiceCommandLogger> {
    private final Provider<VoiceConfig> config;
    private final Provider<LocalBroadcastManager> broadcastManager;

    private CommandLoggerFactory(Provider<VoiceConfig> config, Provider<LocalBroadcastManager> broadcastManager) {
        this.config = config;
        this.broadcastManager = broadcastManager;
    }

    public static Factory<VoiceCommandLogger> create(Provider<?> settings, Provider<VoiceConfig> config, Provider<?> store, Provider<?> flags,
            Provider<?> arguments, Provider<?> scheduler, Provider<?> audioFocus, Provider<?> viewUriLogger, Provider<?> request,
            Provider<?> extras, Provider<LocalBroadcastManager> broadcastManager, Provider<?> clientInfo) {
        return new CommandLoggerFactory(config, broadcastManager);
    }

    @Override
    public VoiceCommandLogger get() {
        return new VoiceCommandLogger(config.get(), VoiceHistoryFactory.create().get(), broadcastManager.get());
    }
}
