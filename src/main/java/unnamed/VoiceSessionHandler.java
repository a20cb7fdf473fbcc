package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.speech.SpeechRecognizer;
import android.support.v4.content.ContextCompat;

import com.spotify.android.flags.Flags;

/**
 * Whether a voice session can start: the device needs a speech recognizer (or, with the voice
 * flag on, the speech service may be used instead) and the app the microphone. A session that
 * can't start fails at once with the reason. Its members come from the request component.
 */
public class VoiceSessionHandler {
    /** The error of a session on a device with no way to recognize speech. */
    public static final int ERROR_NOT_AVAILABLE = -2;

    public VoiceSessionStore store;
    public Flags flags;

    /** 0 when a session can start, else the error it would fail with. */
    public int check(Context context) {
        boolean service = flags != null && Boolean.TRUE.equals(flags.get(FeatureFlagKeys.VOICE_ENABLED));
        if (!SpeechRecognizer.isRecognitionAvailable(context) && !service) {
            return ERROR_NOT_AVAILABLE;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            return SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS;
        }
        return 0;
    }

    /** Whether the session may start; when not, a session starts and fails with the reason. */
    public boolean begin(Context context) {
        int problem = check(context);
        if (problem != 0) {
            store.start();
            store.fail(problem);
            return false;
        }
        return true;
    }
}
