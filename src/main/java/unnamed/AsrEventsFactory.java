/*
 * Wraps Android's SpeechRecognizer as an Observable of ASREvent. Each subscription takes a
 * recognizer from its provider and attaches a listener that turns the callbacks into events. It
 * then ties cancel() to unsubscription and starts free-form listening with partial results on. The
 * stream emits ready, speech start, level peaks, partial phrases and end of speech, and completes
 * right after a final result or error event.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import com.spotify.music.spotlets.voice.asr.ASREvent;

import java.util.ArrayList;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;

/**
 * The recognition events of the device's speech recognizer: subscribing starts listening (free
 * form, with what is heard so far), unsubscribing stops it. The events end with the result
 * (the first phrase that isn't blank) or an error (the recognizer's code; ERROR_NO_MATCH when all
 * it heard was blank).
 */
public final class AsrEventsFactory implements Factory<Observable<ASREvent>> {
    private final Provider<Context> context;
    private final Provider<SpeechRecognizer> recognizer;

    private AsrEventsFactory(Provider<Context> context, Provider<SpeechRecognizer> recognizer) {
        this.context = context;
        this.recognizer = recognizer;
    }

    public static Factory<Observable<ASREvent>> create(Provider<Context> context, Provider<SpeechRecognizer> recognizer) {
        return new AsrEventsFactory(context, recognizer);
    }

    /** The first phrase of the results that isn't blank, trimmed; null when there is none. */
    static String best(Bundle results) {
        // Null results, or a bundle without the recognition list, give null. For example, phrases
        // [" ", " play jazz ", "play"] skip the blank first entry and return "play jazz".
        ArrayList<String> phrases = results == null ? null : results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        if (phrases != null) {
            for (String phrase : phrases) {
                if (phrase != null && !phrase.trim().isEmpty()) {
                    return phrase.trim();
                }
            }
        }
        return null;
    }

    @Override
    public Observable<ASREvent> get() {
        return Observable.create(new Observable.OnSubscribe<ASREvent>() {
            @Override
            public void call(final Subscriber<? super ASREvent> subscriber) {
                // A recognizer is fetched for each subscription, and its listener is set before
                // startListening so that no early callback is missed.
                final SpeechRecognizer speech = recognizer.get();
                speech.setRecognitionListener(new RecognitionListener() {
                    @Override
                    public void onReadyForSpeech(Bundle params) {
                        subscriber.onNext(ASREvent.ready());
                    }

                    @Override
                    public void onBeginningOfSpeech() {
                        subscriber.onNext(ASREvent.speechStarted());
                    }

                    // Maps the level linearly: -2 dB gives 0, 4 dB gives (4 + 2) / 12 = 0.5, and
                    // 10 dB gives 1. Levels outside that range are not clamped, so they fall below
                    // 0 or above 1.
                    @Override
                    public void onRmsChanged(float rmsdB) {
                        // The level in dB runs from about -2 (silence) to 10 (loud).
                        subscriber.onNext(ASREvent.peak((rmsdB + 2f) / 12f));
                    }

                    // Raw audio buffers and generic recognizer events are ignored.
                    @Override
                    public void onBufferReceived(byte[] buffer) {
                    }

                    @Override
                    public void onEndOfSpeech() {
                        subscriber.onNext(ASREvent.endOfSpeech());
                    }

                    @Override
                    public void onError(int error) {
                        // A recognizer failure arrives as an error event carrying the recognizer's
                        // code, followed by completion, not through onError, so subscribers
                        // receive it as data.
                        subscriber.onNext(ASREvent.error(error));
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onResults(Bundle results) {
                        String phrase = best(results);
                        // Results that are missing or all blank become an ERROR_NO_MATCH event
                        // instead of a result.
                        subscriber.onNext(phrase == null ? ASREvent.error(SpeechRecognizer.ERROR_NO_MATCH) : ASREvent.result(phrase));
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onPartialResults(Bundle partialResults) {
                        String phrase = best(partialResults);
                        // Blank partial phrases are dropped, and partial events never end the
                        // stream.
                        if (phrase != null) {
                            subscriber.onNext(ASREvent.partial(phrase));
                        }
                    }

                    @Override
                    public void onEvent(int eventType, Bundle params) {
                    }
                });
                // Unsubscribing calls cancel() on this subscription's recognizer.
                subscriber.add(Subscriptions.create(speech::cancel));
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
                // The package name comes from the context provider and identifies the app to the
                // recognition service.
                intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, context.get().getPackageName());
                speech.startListening(intent);
            }
        });
    }
}
