/*
 * Turns a source into a stream of session states with the logging-in and logging-out states
 * dropped. The source provider may hand over either a NavigationObservableHolder, whose
 * sessionState stream is used, or the stream itself, and get() picks between them by type before
 * filtering.
 */
package unnamed;

import com.spotify.mobile.android.service.session.SessionState;

import javax.inject.Provider;

import dagger.internal.Factory;
import rx.Observable;
import rx.functions.Func1;

/**
 * Provides the settled session states (none while logging in or out) of a session-state stream,
 * or of a session-state holder.
 */
public final class SessionStateFactory implements Factory<Observable<SessionState>> {
    private final Provider<?> sourceProvider;

    private SessionStateFactory(Provider<?> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static Factory<Observable<SessionState>> create(Provider<?> sourceProvider) {
        return new SessionStateFactory(sourceProvider);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Observable<SessionState> get() {
        // A value that is not a holder is cast to a state stream, so anything that is not an
        // Observable fails here with ClassCastException.
        Object source = sourceProvider.get();
        Observable<SessionState> states = source instanceof NavigationObservableHolder
                ? ((NavigationObservableHolder) source).sessionState
                : (Observable<SessionState>) source;
        // A logged-in or logged-out state passes, but one whose isLoggingIn() or isLoggingOut() is
        // true is dropped, so subscribers only see settled states.
        return states.filter(new Func1<SessionState, Boolean>() {
            @Override
            public Boolean call(SessionState state) {
                return !state.isLoggingIn() && !state.isLoggingOut();
            }
        });
    }
}
