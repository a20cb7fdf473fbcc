package unnamed;
import rx.functions.Action0;

/**
 * Adds the state emitter's callback to the session.
 */
public final class AttachCallback implements Action0 {

    private PlayerSession session;
    private StateEmitter stateEmitter;

    /**
     * Creates an instance for the given {@link PlayerSession} instance
     *
     * @param playerSession The session to attach to
     */
    public AttachCallback(PlayerSession playerSession, StateEmitter emitter) {
        session = playerSession;
        stateEmitter = emitter;
    }

    @Override
    public final void call() {
        // The callback needs a non-null emitter when it fires, so EmitterBinder must store one
        // before the session activates.
        session.addCallback(stateEmitter.emitterCallback);
    }
}
