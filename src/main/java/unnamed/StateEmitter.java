package unnamed;

import rx.Emitter;

/**
 * Class for holding a reference to the emitter that is being subscribed to
 */
public final class StateEmitter {

    final PlayerSession session;

    Emitter<PlaybackState3> emitter;
    final SignalCallback emitterCallback;

    /**
     * Creates an instance that is associated with the given {@link PlayerSession} instance
     *
     * @param playerSession A configured {@link PlayerSession} instance
     */
    public StateEmitter(PlayerSession playerSession) {
        // The callback reads session and emitter only when fired, so both must be set before the
        // session first activates or deactivates it.
        emitterCallback = new SignalCallback() {

            @Override
            public final void onActivated() {
                String contextId = null;
                ContextInfo context = session.currentContext;
                // A null context or a null id emits a null id.
                if (context != null && context.id != null) {
                    contextId = context.id;
                }
                Emitter emitter = (Emitter) Preconditions2.checkNotNull(StateEmitter.this.emitter);
                emitter.onNext(PlaybackState3.create(true, contextId));
            }

            @Override
            public final void onDeactivated() {
                Emitter emitter = (Emitter) Preconditions2.checkNotNull(StateEmitter.this.emitter);
                // Deactivation always reports no context id.
                emitter.onNext(PlaybackState3.create(false, null));
            }
        };
        session = playerSession;
    }

}
