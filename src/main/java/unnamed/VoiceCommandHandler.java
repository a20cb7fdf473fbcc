package unnamed;

import com.spotify.music.spotlets.voice.asr.ASREvent;

/**
 * Hears the events of the voice screen's recognitions and logs how each ended, under its
 * session. Its members come from the request component.
 */
public class VoiceCommandHandler implements VoiceRequestProcessor.Listener {
    public VoiceCommandLogger logger;
    public VoiceSessionStore store;

    @Override
    public void onEvent(ASREvent event) {
        logger.log(event, store.current().id);
    }
}
