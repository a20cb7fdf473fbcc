/*
 * Dagger factory whose mappers turn a VoiceInput into an ASREvent command made of the input's
 * text, intent and uri. Each get returns a new mapper, while create always returns the single enum
 * instance.
 */
package unnamed;

import com.spotify.music.spotlets.voice.asr.ASREvent;

import dagger.internal.Factory;

/** A command the speech service understood as a recognition event. */
public enum InputMapperFactory implements Factory<Mapper<VoiceInput, ASREvent>> {
    INSTANCE;

    public static Factory<Mapper<VoiceInput, ASREvent>> create() {
        return INSTANCE;
    }

    @Override
    public Mapper<VoiceInput, ASREvent> get() {
        return new Mapper<VoiceInput, ASREvent>() {
            @Override
            public ASREvent call(VoiceInput input) {
                return ASREvent.command(input.text, input.intent, input.uri);
            }
        };
    }
}
