package unnamed;

import android.content.Context;
import android.media.AudioManager;

import com.spotify.mobile.android.cosmos.player.v2.Player;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes what does a voice command: the voice page's player, the app's player (playback
 * commands), the audio manager and the config. The graph also hands over the activity, the app
 * context, a resolver and the event publisher, which it doesn't need.
 */
public final class RecognitionRequestFactory implements Factory<VoiceRecognitionRequest> {
    private final Provider<Player> player;
    private final Provider<?> playback;
    private final Provider<AudioManager> audioManager;
    private final Provider<VoiceConfig> config;

    private RecognitionRequestFactory(Provider<Player> player, Provider<?> playback, Provider<AudioManager> audioManager, Provider<VoiceConfig> config) {
        this.player = player;
        this.playback = playback;
        this.audioManager = audioManager;
        this.config = config;
    }

    public static Factory<VoiceRecognitionRequest> create(Provider<Player> player, Provider<?> playback, Provider<AudioManager> audioManager,
            Provider<Context> context, Provider<?> intentFactory, Provider<?> resolver, Provider<?> eventPublisher, Provider<VoiceConfig> config) {
        return new RecognitionRequestFactory(player, playback, audioManager, config);
    }

    @Override
    public VoiceRecognitionRequest get() {
        return new VoiceRecognitionRequest(player.get(), (Player) playback.get(), audioManager.get(), config.get());
    }
}
