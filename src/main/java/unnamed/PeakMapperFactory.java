/*
 * Turns microphone levels into recognition events. The single enum constant serves as the factory,
 * and each get() returns a new mapper that wraps a level with ASREvent.peak.
 */
package unnamed;

import com.spotify.music.spotlets.voice.asr.ASREvent;

import dagger.internal.Factory;

/** A microphone level as a recognition event. */
public enum PeakMapperFactory implements Factory<Mapper<Float, ASREvent>> {
    INSTANCE;

    public static Factory<Mapper<Float, ASREvent>> create() {
        return INSTANCE;
    }

    @Override
    public Mapper<Float, ASREvent> get() {
        return new Mapper<Float, ASREvent>() {
            @Override
            public ASREvent call(Float level) {
                return ASREvent.peak(level);
            }
        };
    }
}
