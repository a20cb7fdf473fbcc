package unnamed;

import android.speech.SpeechRecognizer;

import com.spotify.music.spotlets.voice.asr.ASREvent;
import com.spotify.music.spotlets.voice.asr.speechproxy.SpeechProxyAsrResponse;

import dagger.internal.Factory;

/**
 * A speech service message as a recognition event: an error is a server error, a final
 * transcript is the result, any other what is heard so far.
 */
public enum ResponseMapperFactory implements Factory<Mapper<SpeechProxyAsrResponse, ASREvent>> {
    INSTANCE;

    public static Factory<Mapper<SpeechProxyAsrResponse, ASREvent>> create() {
        return INSTANCE;
    }

    @Override
    public Mapper<SpeechProxyAsrResponse, ASREvent> get() {
        return new Mapper<SpeechProxyAsrResponse, ASREvent>() {
            @Override
            public ASREvent call(SpeechProxyAsrResponse response) {
                if (response.isFailure()) {
                    return ASREvent.error(SpeechRecognizer.ERROR_SERVER);
                }
                return response.isFinal ? ASREvent.result(response.transcript) : ASREvent.partial(response.transcript);
            }
        };
    }
}
