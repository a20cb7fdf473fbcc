/*
 * Chooses between two recognition event streams for each subscription. get returns a deferred
 * Observable, and the device's SpeechRecognizer availability, read at subscribe time, decides
 * whether the device provider or the service provider is asked for its stream.
 */
package unnamed;

import android.content.Context;
import android.speech.SpeechRecognizer;

import com.spotify.music.spotlets.voice.asr.ASREvent;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;
import rx.functions.Func0;

/**
 * The recognition events of a voice request: the device's own speech recognizer when it has one,
 * else the speech service (through the core).
 */
public final class RecognitionEventsFactory implements Factory<Observable<ASREvent>> {
    private final Provider<Context> context;
    private final Provider<Observable<ASREvent>> device;
    private final Provider<Observable<ASREvent>> service;

    private RecognitionEventsFactory(Provider<Context> context, Provider<Observable<ASREvent>> device, Provider<Observable<ASREvent>> service) {
        this.context = context;
        this.device = device;
        this.service = service;
    }

    public static Factory<Observable<ASREvent>> create(Provider<Context> context, Provider<Observable<ASREvent>> device, Provider<Observable<ASREvent>> service) {
        return new RecognitionEventsFactory(context, device, service);
    }

    @Override
    public Observable<ASREvent> get() {
        // defer holds back both the availability check and the provider call until subscribe, so
        // each resubscription checks again and the provider not chosen is never asked.
        return Observable.defer(new Func0<Observable<ASREvent>>() {
            @Override
            public Observable<ASREvent> call() {
                // When isRecognitionAvailable is false, for example with no recognition service
                // installed, the service stream is used.
                return SpeechRecognizer.isRecognitionAvailable(context.get()) ? device.get() : service.get();
            }
        });
    }
}
