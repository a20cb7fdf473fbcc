package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes the voice config from the event log and the screen's language. The graph also hands over
 * the product state and the client info, which the config doesn't need.
 */
public final class VoiceConfigFactory implements Factory<VoiceConfig> {
    private final Provider<?> eventLogger;
    private final Provider<String> language;

    private VoiceConfigFactory(Provider<?> eventLogger, Provider<String> language) {
        this.eventLogger = eventLogger;
        this.language = language;
    }

    public static Factory<VoiceConfig> create(Provider<?> eventLogger, Provider<?> productState, Provider<?> clientInfo, Provider<String> language) {
        return new VoiceConfigFactory(eventLogger, language);
    }

    @Override
    public VoiceConfig get() {
        return new VoiceConfig((EventLogger3) eventLogger.get(), language.get());
    }
}
