package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.speech.SpeechRecognizer;

import com.spotify.music.spotlets.voice.asr.ASREvent;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

/**
 * Runs one recognition for the voice screen: starts a session (holding the audio focus), passes
 * what is heard to the session, and at the end does what was asked: a command the request can do,
 * else the search for what was said; an error fails the session. Events reach the session on the
 * main thread; a session that ends otherwise (its time ran out) stops the listening. An "open"
 * command opens its link on the screen's navigator. A listener (the screen's command handler)
 * hears every event.
 */
public class VoiceRequestProcessor {
    /** Hears the events of a recognition. */
    public interface Listener {
        void onEvent(ASREvent event);
    }

    private final Observable<ASREvent> events;
    private final VoiceSessionStore store;
    private final VoiceAudioFocus audioFocus;
    private final ViewUriLogger viewUriLogger;
    private final VoiceConfig config;
    private final VoiceRecognitionRequest request;
    private final Handler handler;
    private Listener listener;
    private Subscription subscription;
    private Subscription ended;
    private volatile int generation;

    public VoiceRequestProcessor(Observable<ASREvent> events, VoiceSessionStore store, VoiceAudioFocus audioFocus, ViewUriLogger viewUriLogger,
            VoiceConfig config, VoiceRecognitionRequest request, Handler handler) {
        this.events = events;
        this.store = store;
        this.audioFocus = audioFocus;
        this.viewUriLogger = viewUriLogger;
        this.config = config;
        this.request = request;
        this.handler = handler;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public boolean isRunning() {
        return subscription != null;
    }

    /** Starts listening (a new session), unless it already listens. */
    public void start() {
        if (subscription != null) {
            return;
        }
        viewUriLogger.log("voice", config.getViewUri());
        store.start();
        audioFocus.request();
        // A session that ends otherwise (its time ran out) stops the listening.
        ended = store.sessions().subscribe(new Action1<VoiceSessionStore.Session>() {
            @Override
            public void call(VoiceSessionStore.Session session) {
                if (session.state == VoiceSessionStore.State.FAILED || session.state == VoiceSessionStore.State.DONE) {
                    stop();
                }
            }
        });
        subscription = events.subscribe(new Action1<ASREvent>() {
            @Override
            public void call(ASREvent event) {
                deliver(event);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                deliver(ASREvent.error(SpeechRecognizer.ERROR_CLIENT));
            }
        });
    }

    /** Stops listening; the session stays as it is. */
    public void stop() {
        if (ended != null) {
            ended.unsubscribe();
            ended = null;
        }
        if (subscription != null) {
            Subscription current = subscription;
            subscription = null;
            current.unsubscribe();
        }
        audioFocus.abandon();
        generation++;
    }

    private void deliver(final ASREvent event) {
        if (Looper.myLooper() == handler.getLooper()) {
            handle(event);
        } else {
            final int posted = generation;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (posted == generation) {
                        handle(event);
                    }
                }
            });
        }
    }

    void handle(ASREvent event) {
        if (listener != null) {
            listener.onEvent(event);
        }
        switch (event.type) {
            case PARTIAL:
                store.heard(event.text);
                break;
            case RESULT:
                stop();
                store.finish(event.text);
                store.search(event.text);
                break;
            case COMMAND:
                stop();
                if ("open".equals(event.intent) && event.uri != null && !event.uri.isEmpty()) {
                    store.finish(event.text);
                    store.open(event.uri);
                } else if (request.perform(event.intent, event.uri)) {
                    store.finish(event.text);
                } else if (event.text != null && !event.text.trim().isEmpty()) {
                    store.finish(event.text);
                    store.search(event.text);
                } else {
                    store.fail(SpeechRecognizer.ERROR_NO_MATCH);
                }
                break;
            case ERROR:
                stop();
                store.fail(event.error);
                break;
            default:
                break;
        }
    }
}
