package com.spotify.music.spotlets.nft.gravity.home2;

import com.spotify.mobile.android.service.session.SessionState;

import rx.Observable;
import rx.functions.Func1;

/**
 * The free-tier home's view of the session: whether the page can show its content (ONLINE), must
 * wait (PENDING, while logging in), or must show a connecting, disconnected or offline message.
 */
public final class NftHomeSessionState {

    public enum State {
        ONLINE, PENDING, CONNECTING, DISCONNECTED, RECONNECTING, OFFLINE
    }

    private final Observable<SessionState> sessionStates;

    public NftHomeSessionState(Observable<SessionState> sessionStates) {
        this.sessionStates = sessionStates;
    }

    /** The state for each session state; consecutive repeats are not filtered here. */
    public Observable<State> states() {
        return sessionStates.map(new Func1<SessionState, State>() {
            @Override
            public State call(SessionState sessionState) {
                return stateOf(sessionState);
            }
        });
    }

    static State stateOf(SessionState sessionState) {
        if (sessionState == null || sessionState.isLoggingIn() || !sessionState.isLoggedIn()) {
            return State.PENDING;
        }
        if (sessionState.isOfflineMode()) {
            return State.OFFLINE;
        }
        if (!sessionState.isConnected()) {
            return State.DISCONNECTED;
        }
        return State.ONLINE;
    }
}
