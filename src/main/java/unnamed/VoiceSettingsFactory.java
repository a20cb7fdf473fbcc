/*
 * A single stateless instance whose get builds a new VoiceSettings allowing DEFAULT_MAX_ATTEMPTS
 * (3) attempts each time.
 */
package unnamed;

import dagger.internal.Factory;

/** The voice screen's settings. */
public enum VoiceSettingsFactory implements Factory<VoiceSettings> {
    INSTANCE;

    public static Factory<VoiceSettings> create() {
        return INSTANCE;
    }

    @Override
    public VoiceSettings get() {
        return new VoiceSettings(VoiceSettings.DEFAULT_MAX_ATTEMPTS);
    }
}
