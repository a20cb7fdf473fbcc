/*
 * Adapts seven of the twelve providers that create receives into a Factory of
 * VoiceRequestProcessor. create keeps events, store, audio focus, view-uri logger, config, request
 * and handler. get() reads each of them at call time and passes the values to the processor's
 * constructor in that same order.
 */
package unnamed;

import android.os.Handler;

import com.spotify.music.spotlets.voice.asr.ASREvent;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;

/**
 * Makes the recognition runner of a voice request. The graph also hands over the player and its
 * states, the flags, the activity's extras and the client info, which it doesn't need.
 */
public final class RequestProcessorFactory implements Factory<VoiceRequestProcessor> {
    private final Provider<Observable<ASREvent>> events;
    private final Provider<VoiceSessionStore> store;
    private final Provider<VoiceAudioFocus> audioFocus;
    private final Provider<ViewUriLogger> viewUriLogger;
    private final Provider<VoiceConfig> config;
    private final Provider<VoiceRecognitionRequest> request;
    private final Provider<Handler> handler;

    /**
     * Private, so create is the only way to build the factory.
     */
    private RequestProcessorFactory(Provider<Observable<ASREvent>> events, Provider<VoiceSessionStore> store, Provider<VoiceAudioFocus> audioFocus,
            Provider<ViewUriLogger> viewUriLogger, Provider<VoiceConfig> config, Provider<VoiceRecognitionRequest> request, Provider<Handler> handler) {
        this.events = events;
        this.store = store;
        this.audioFocus = audioFocus;
        this.viewUriLogger = viewUriLogger;
        this.config = config;
        this.request = request;
        this.handler = handler;
    }

    public static Factory<VoiceRequestProcessor> create(Provider<Observable<ASREvent>> events, Provider<?> player, Provider<?> playerStates,
            Provider<VoiceSessionStore> store, Provider<?> flags, Provider<VoiceAudioFocus> audioFocus, Provider<ViewUriLogger> viewUriLogger,
            Provider<VoiceConfig> config, Provider<?> extras, Provider<VoiceRecognitionRequest> request, Provider<?> clientInfo, Provider<Handler> handler) {
        return new RequestProcessorFactory(events, store, audioFocus, viewUriLogger, config, request, handler);
    }

    @Override
    public VoiceRequestProcessor get() {
        // Nothing is cached: each get() yields a new processor with a fresh value from every kept
        // provider, including a new events stream if that provider makes one.
        return new VoiceRequestProcessor(events.get(), store.get(), audioFocus.get(), viewUriLogger.get(), config.get(), request.get(), handler.get());
    }
}
