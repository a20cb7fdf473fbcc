package unnamed;

import rx.Emitter;
import rx.functions.Action1;

/**
 * Stores the given Emitter on the associated {@link StateEmitter}
 */
public final class EmitterBinder implements Action1<Emitter<PlaybackState3>> {

    private StateEmitter stateEmitter;

    /**
     * Creates an instance which has the given {@link StateEmitter} instance associated with it
     *
     * @param stateEmitter The object that receives the Emitter
     */
    public EmitterBinder(StateEmitter stateEmitter) {
        this.stateEmitter = stateEmitter;
    }

    @Override
    public final void call(Emitter<PlaybackState3> emitter) {
        // A later call replaces the earlier emitter, so the callback writes only to the most
        // recently stored one.
        stateEmitter.emitter = emitter;
    }
}
