/*
 * Builds the speech service's recognition stream by merging three sources, each turned into
 * ASREvent by its own mapper: service responses, voice inputs and microphone level readings.
 * Events pass through in the order they arrive from any source, and the stream stops after the
 * first terminal event.
 */
package unnamed;

import com.spotify.music.spotlets.voice.asr.ASREvent;
import com.spotify.music.spotlets.voice.asr.speechproxy.SpeechProxyAsrResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;

/**
 * The recognition events of the speech service: its transcripts and commands and the
 * microphone's levels, until the recognition ends (a result, a command or an error).
 */
public final class AsrEventsMergerFactory implements Factory<Observable<ASREvent>> {
    /**
     * Every source and mapper is held as a provider and read once per get(), so each call builds a
     * new merged stream over whatever the providers return at that moment.
     */
    private final Provider<Observable<SpeechProxyAsrResponse>> responses;
    private final Provider<Observable<VoiceInput>> inputs;
    private final Provider<Observable<Float>> peaks;
    private final Provider<Mapper<Float, ASREvent>> peakMapper;
    private final Provider<Mapper<SpeechProxyAsrResponse, ASREvent>> responseMapper;
    private final Provider<Mapper<VoiceInput, ASREvent>> inputMapper;

    private AsrEventsMergerFactory(Provider<Observable<SpeechProxyAsrResponse>> responses, Provider<Observable<VoiceInput>> inputs,
            Provider<Observable<Float>> peaks, Provider<Mapper<Float, ASREvent>> peakMapper,
            Provider<Mapper<SpeechProxyAsrResponse, ASREvent>> responseMapper, Provider<Mapper<VoiceInput, ASREvent>> inputMapper) {
        this.responses = responses;
        this.inputs = inputs;
        this.peaks = peaks;
        this.peakMapper = peakMapper;
        this.responseMapper = responseMapper;
        this.inputMapper = inputMapper;
    }

    public static Factory<Observable<ASREvent>> create(Provider<Observable<SpeechProxyAsrResponse>> responses, Provider<Observable<VoiceInput>> inputs,
            Provider<Observable<Float>> peaks, Provider<Mapper<Float, ASREvent>> peakMapper,
            Provider<Mapper<SpeechProxyAsrResponse, ASREvent>> responseMapper, Provider<Mapper<VoiceInput, ASREvent>> inputMapper) {
        return new AsrEventsMergerFactory(responses, inputs, peaks, peakMapper, responseMapper, inputMapper);
    }

    @Override
    public Observable<ASREvent> get() {
        // takeUntil with a predicate emits the terminal event itself, then completes and
        // unsubscribes from all three sources. An error from any source ends the merged stream
        // before that point.
        return Observable.merge(responses.get().map(responseMapper.get()), inputs.get().map(inputMapper.get()), peaks.get().map(peakMapper.get()))
                .takeUntil(new rx.functions.Func1<ASREvent, Boolean>() {
                    @Override
                    public Boolean call(ASREvent event) {
                        return event.isTerminal();
                    }
                });
    }
}
