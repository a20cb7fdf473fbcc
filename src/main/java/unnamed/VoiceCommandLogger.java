package unnamed;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.spotify.music.spotlets.voice.asr.ASREvent;

/**
 * Logs how each recognition ended (what was said or asked, or the error) in the voice event log,
 * remembers what was said in the voice history, and announces it in the app (a local broadcast,
 * ACTION_VOICE_RESULT).
 */
public class VoiceCommandLogger {
    public static final String ACTION_VOICE_RESULT = "unnamed.voice.RESULT";
    public static final String EXTRA_SESSION = "session";
    public static final String EXTRA_TEXT = "text";
    public static final String EXTRA_INTENT = "intent";
    public static final String EXTRA_ERROR = "error";

    private final VoiceConfig config;
    private final VoiceHistory history;
    private final LocalBroadcastManager broadcastManager;

    public VoiceCommandLogger(VoiceConfig config, VoiceHistory history, LocalBroadcastManager broadcastManager) {
        this.config = config;
        this.history = history;
        this.broadcastManager = broadcastManager;
    }

    /** Logs the event when it ends the recognition; others are not logged. */
    public void log(ASREvent event, String sessionId) {
        if (!event.isTerminal()) {
            return;
        }
        Intent intent = new Intent(ACTION_VOICE_RESULT).putExtra(EXTRA_SESSION, sessionId);
        if (event.type == ASREvent.Type.ERROR) {
            config.log("error", String.valueOf(event.error));
            intent.putExtra(EXTRA_ERROR, event.error);
        } else {
            history.add(event.text);
            config.log(event.type == ASREvent.Type.COMMAND ? "command_heard" : "result", event.type == ASREvent.Type.COMMAND ? event.intent : event.text);
            intent.putExtra(EXTRA_TEXT, event.text).putExtra(EXTRA_INTENT, event.intent);
        }
        broadcastManager.sendBroadcast(intent);
    }
}
