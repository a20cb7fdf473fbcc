package unnamed;

import com.spotify.music.spotlets.voice.asr.recorder.AudioPeakGenerator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The microphone level meter of a voice request, recording at SAMPLE_RATE (the rate the speech
 * service takes). The graph also hands over the flags, which don't change it.
 */
public final class PeakGeneratorFactory implements Factory<AudioPeakGenerator> {
    static final int SAMPLE_RATE = 16000;

    private PeakGeneratorFactory() {
    }

    public static Factory<AudioPeakGenerator> create(Provider<?> flags) {
        return new PeakGeneratorFactory();
    }

    @Override
    public AudioPeakGenerator get() {
        return new AudioPeakGenerator(SAMPLE_RATE);
    }
}
