/*
 * Feeds each flags value from an RxJava stream into a PrecacheObserver. It stores the value in the
 * observer's flags field before calling refresh, so the state update reads the new flags. Errors
 * are only logged.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.base.java.logging.Logger;
import rx.Subscriber;

public final class FlagsObserver extends Subscriber {
    private PrecacheObserver observer;

    public FlagsObserver(PrecacheObserver precacheObserver) {
        this.observer = precacheObserver;
    }

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onError(Throwable th) {
        Logger.info(th, "Error observing flags", new Object[0]);
    }

    @Override
    public final void onNext(Object obj) {
        Flags flags = (Flags) obj;
        Logger.debug("Flags received, refreshing", new Object[0]);
        this.observer.flags = flags;
        this.observer.refresh();
    }
}
