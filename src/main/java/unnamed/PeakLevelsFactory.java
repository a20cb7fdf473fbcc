/*
 * Supplies the microphone's peak levels as an Observable. Each get() asks the generator provider
 * for a generator and has its peaks() stream subscribed on the provided scheduler.
 */
package unnamed;

import com.spotify.music.spotlets.voice.asr.recorder.AudioPeakGenerator;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;
import rx.Scheduler;

/** The microphone's levels while a voice request listens, recorded off the main thread. */
public final class PeakLevelsFactory implements Factory<Observable<Float>> {
    /**
     * Must yield an rx Scheduler by the time get() runs, because get() casts the value and throws
     * ClassCastException otherwise.
     */
    private final Provider<?> scheduler;
    private final Provider<AudioPeakGenerator> generator;

    private PeakLevelsFactory(Provider<?> scheduler, Provider<AudioPeakGenerator> generator) {
        this.scheduler = scheduler;
        this.generator = generator;
    }

    public static Factory<Observable<Float>> create(Provider<?> scheduler, Provider<AudioPeakGenerator> generator) {
        return new PeakLevelsFactory(scheduler, generator);
    }

    @Override
    public Observable<Float> get() {
        return generator.get().peaks().subscribeOn((Scheduler) scheduler.get());
    }
}
