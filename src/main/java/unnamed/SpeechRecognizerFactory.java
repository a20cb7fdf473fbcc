package unnamed;

import android.content.Context;
import android.speech.SpeechRecognizer;

import dagger.internal.Factory;

import javax.inject.Provider;

/** The device's speech recognizer, for the component's activity. */
public final class SpeechRecognizerFactory implements Factory<SpeechRecognizer> {
    private final Provider<Context> context;

    private SpeechRecognizerFactory(Provider<Context> context) {
        this.context = context;
    }

    public static Factory<SpeechRecognizer> create(Provider<Context> context) {
        return new SpeechRecognizerFactory(context);
    }

    @Override
    public SpeechRecognizer get() {
        return SpeechRecognizer.createSpeechRecognizer(context.get());
    }
}
