/*
 * Wraps the session store's stream so that subscribers get each session state on the given
 * scheduler, whatever thread the store emits on.
 */
package unnamed;

import rx.Observable;
import rx.Scheduler;

/** The voice screen's session states, delivered on the main thread. */
public class VoiceInteractionViewModel {
    private final VoiceSessionStore store;
    private final Scheduler mainScheduler;

    public VoiceInteractionViewModel(VoiceSessionStore store, Scheduler mainScheduler) {
        this.store = store;
        this.mainScheduler = mainScheduler;
    }

    public Observable<VoiceSessionStore.Session> sessions() {
        return store.sessions().observeOn(mainScheduler);
    }
}
