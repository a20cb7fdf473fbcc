package unnamed;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes the failed-attempts state of the voice screen from the settings, the screen's arguments
 * and the config. The graph also hands over the session store, audio focus, page logger, flags,
 * client info and the request, which it doesn't need.
 */
public final class FeedbackStateFactory implements Factory<VoiceFeedbackState> {
    private final Provider<VoiceConfig> config;
    private final Provider<VoiceSettings> settings;
    private final Provider<Bundle> arguments;

    private FeedbackStateFactory(Provider<VoiceConfig> config, Provider<VoiceSettings> settings, Provider<Bundle> arguments) {
        this.config = config;
        this.settings = settings;
        this.arguments = arguments;
    }

    public static Factory<VoiceFeedbackState> create(Provider<VoiceConfig> config, Provider<?> store, Provider<?> audioFocus, Provider<?> viewUriLogger,
            Provider<?> flags, Provider<?> clientInfo, Provider<?> request, Provider<VoiceSettings> settings, Provider<Bundle> arguments) {
        return new FeedbackStateFactory(config, settings, arguments);
    }

    @Override
    public VoiceFeedbackState get() {
        return new VoiceFeedbackState(settings.get(), arguments.get(), config.get());
    }
}
