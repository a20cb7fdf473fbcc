package unnamed;

import android.content.Context;
import android.net.Uri;

import com.spotify.mobile.android.ui.NavigationManager;
import com.spotify.music.libs.viewuri.ViewUri;

import java.util.UUID;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

/**
 * The state of the voice screen's session: idle, listening (with what is heard so far), done
 * (with what was said) or failed (with the recognizer's error code). A session that hears nothing
 * before its time is up fails with ERROR_TIMEOUT. It opens what was asked for; the screen closes
 * when its session is done. (The graph also hands it the activity's context, which it doesn't
 * need.)
 */
public class VoiceSessionStore {
    /** The error of a session whose time ran out before anything was said. */
    public static final int ERROR_TIMEOUT = -1;
    static final String SEARCH_PREFIX = "search:";

    public enum State { IDLE, LISTENING, DONE, FAILED }

    /** One state of the session. */
    public static final class Session {
        public final String id;
        public final State state;
        public final String transcript;
        public final int error;

        Session(String id, State state, String transcript, int error) {
            this.id = id;
            this.state = state;
            this.transcript = transcript;
            this.error = error;
        }
    }

    private final NavigationManager navigationManager;
    private final VoiceConfig config;
    private final Navigator navigator;
    private final Observable<Long> timeout;
    private final BehaviorSubject<Session> sessions = BehaviorSubject.create(new Session(null, State.IDLE, null, 0));
    private Subscription timer;

    public VoiceSessionStore(NavigationManager navigationManager, Context context, VoiceConfig config, Navigator navigator, Observable<Long> timeout) {
        this.navigationManager = navigationManager;
        this.config = config;
        this.navigator = navigator;
        this.timeout = timeout;
    }

    public Observable<Session> sessions() {
        return sessions;
    }

    public Session current() {
        return sessions.getValue();
    }

    /** A new session starts listening; its time starts running. */
    public void start() {
        cancelTimer();
        final String id = UUID.randomUUID().toString();
        sessions.onNext(new Session(id, State.LISTENING, null, 0));
        config.log("listen", id);
        timer = timeout.subscribe(new Action1<Long>() {
            @Override
            public void call(Long tick) {
                Session session = current();
                if (id.equals(session.id) && session.state == State.LISTENING && session.transcript == null) {
                    fail(ERROR_TIMEOUT);
                }
            }
        });
    }

    /** What is heard so far, while listening. */
    public void heard(String partial) {
        Session session = current();
        if (session.state == State.LISTENING) {
            sessions.onNext(new Session(session.id, State.LISTENING, partial, 0));
        }
    }

    /** What was said: the session is done. */
    public void finish(String transcript) {
        cancelTimer();
        Session session = current();
        sessions.onNext(new Session(session.id, State.DONE, transcript, 0));
        config.log("heard", transcript);
    }

    public void fail(int error) {
        cancelTimer();
        Session session = current();
        sessions.onNext(new Session(session.id, State.FAILED, session.transcript, error));
        config.log("failed", String.valueOf(error));
    }

    /** The screen stopped listening before the end: the session is idle again. */
    public void cancel() {
        cancelTimer();
        Session session = current();
        if (session.state == State.LISTENING) {
            sessions.onNext(new Session(session.id, State.IDLE, null, 0));
        }
    }

    /** Shows the search for what was said. */
    public void search(String phrase) {
        navigationManager.navigate(ViewUri.SCHEME + SEARCH_PREFIX + Uri.encode(phrase));
    }

    /** Shows the screen of the link. */
    public void open(String uri) {
        navigator.navigate(uri);
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.unsubscribe();
            timer = null;
        }
    }
}
