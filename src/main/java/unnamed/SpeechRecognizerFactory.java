/*
 * Creates a new speech recognizer on every get() for the provided context. When that context is an
 * activity, a lifecycle callback on its application destroys the recognizer once that activity is
 * destroyed and then removes itself. With any other context, no cleanup is registered.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.speech.SpeechRecognizer;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The device's speech recognizer, for the component's activity; it is destroyed (its connection
 * to the recognition service let go) when that activity is.
 */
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
        final Context owner = context.get();
        final SpeechRecognizer recognizer = SpeechRecognizer.createSpeechRecognizer(owner);
        if (owner instanceof Activity) {
            final Application application = ((Activity) owner).getApplication();
            application.registerActivityLifecycleCallbacks(new SimpleActivityLifecycleCallbacks() {
                @Override
                public void onActivityDestroyed(Activity activity) {
                    // The callback is told about every activity of the application; only the
                    // owning instance, compared by identity, triggers cleanup.
                    if (activity == owner) {
                        recognizer.destroy();
                        // Removing the callback after its one use drops the application's
                        // reference to it, and with it the activity and recognizer it holds.
                        application.unregisterActivityLifecycleCallbacks(this);
                    }
                }
            });
        }
        return recognizer;
    }
}
