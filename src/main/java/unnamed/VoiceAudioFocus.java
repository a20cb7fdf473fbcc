package unnamed;

import android.content.Context;
import android.media.AudioManager;

/**
 * The audio focus a voice screen holds while it listens: other audio (the player) lowers its
 * volume meanwhile and comes back when the focus is given up.
 */
public class VoiceAudioFocus implements AudioManager.OnAudioFocusChangeListener {
    private final AudioManager audioManager;
    private boolean held;

    public VoiceAudioFocus(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /** Asks for the focus; true when it is held. */
    @SuppressWarnings("deprecation")
    public boolean request() {
        if (!held && audioManager != null) {
            held = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        }
        return held;
    }

    @SuppressWarnings("deprecation")
    public void abandon() {
        if (held) {
            audioManager.abandonAudioFocus(this);
            held = false;
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            held = false;
        }
    }
}
