package unnamed;
import rx.functions.Action0;

/**
 * Removes the state emitter's callback from the session.
 */
public final class DetachCallback implements Action0 {

    private PlayerSession session;
    private StateEmitter stateEmitter;

    /**
     * Creates an instance for the given {@link PlayerSession} instance
     *
     * @param playerSession The session to detach from
     */
    public DetachCallback(PlayerSession playerSession, StateEmitter emitter) {
        session = playerSession;
        stateEmitter = emitter;
    }

    @Override
    public final void call() {
        // Passes the same callback instance that AttachCallback adds, so it undoes that
        // registration for this StateEmitter.
        session.removeCallback(stateEmitter.emitterCallback);
    }
}
