package unnamed;

import android.media.AudioManager;

import com.spotify.mobile.android.cosmos.player.v2.PlayOptions;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerContext;

/**
 * Does what a voice command asks: play a link (from the voice page), pause, resume, next,
 * previous, louder or quieter. A command it can't do (an unknown intent, or play without a link)
 * is left to the caller (false), which searches for what was said.
 */
public class VoiceRecognitionRequest {
    private final Player voicePlayer;
    private final Player playback;
    private final AudioManager audioManager;
    private final VoiceConfig config;

    public VoiceRecognitionRequest(Player voicePlayer, Player playback, AudioManager audioManager, VoiceConfig config) {
        this.voicePlayer = voicePlayer;
        this.playback = playback;
        this.audioManager = audioManager;
        this.config = config;
    }

    /** Does the command; false when it can't. */
    public boolean perform(String intent, String uri) {
        if (intent == null) {
            return false;
        }
        boolean hasUri = uri != null && !uri.isEmpty();
        switch (intent) {
            case "play":
                if (!hasUri) {
                    return false;
                }
                voicePlayer.play(PlayerContext.create(uri), PlayOptions.EMPTY);
                break;
            case "pause":
                playback.pause();
                break;
            case "resume":
                playback.resume();
                break;
            case "next":
                playback.skipToNextTrack();
                break;
            case "previous":
                playback.skipToPreviousTrack();
                break;
            case "volume_up":
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                break;
            case "volume_down":
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                break;
            default:
                return false;
        }
        config.log("command", intent);
        return true;
    }
}
