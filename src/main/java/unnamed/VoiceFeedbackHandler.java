package unnamed;

import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.TextView;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Shows the voice session on the screen: listening, what is heard, what was said, or why nothing
 * was (no microphone, no recognizer, not understood), with a try-again button after a failure as
 * long as tries are left. Its members come from the request component.
 */
public class VoiceFeedbackHandler {
    public VoiceSessionStore store;
    public VoiceFeedbackState feedbackState;

    private String failedSession;

    /** The message of a failure's error code. */
    static int errorMessage(int error) {
        if (error == SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS) {
            return R.string.voice_no_permission;
        }
        if (error == VoiceSessionHandler.ERROR_NOT_AVAILABLE) {
            return R.string.voice_not_available;
        }
        return R.string.voice_not_understood;
    }

    /** Shows every state of the session from now on (and the current one at once). */
    public Subscription bind(final TextView status, final View retry) {
        return store.sessions().subscribe(new Action1<VoiceSessionStore.Session>() {
            @Override
            public void call(VoiceSessionStore.Session session) {
                show(session, status, retry);
            }
        });
    }

    void show(VoiceSessionStore.Session session, TextView status, View retry) {
        boolean failed = session.state == VoiceSessionStore.State.FAILED;
        if (failed && session.id != null && !session.id.equals(failedSession)) {
            failedSession = session.id;
            feedbackState.failed();
        }
        if (failed) {
            status.setText(errorMessage(session.error));
        } else if (session.transcript != null) {
            status.setText(session.transcript);
        } else if (session.state == VoiceSessionStore.State.LISTENING) {
            status.setText(R.string.voice_listening);
        }
        retry.setVisibility(failed && feedbackState.canRetry() ? View.VISIBLE : View.GONE);
    }
}
