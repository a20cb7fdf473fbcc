/*
 * Sends a queue request and acts on its outcome, blocking the calling thread until done. A
 * disabled queue flag leads to a feature-error broadcast. Otherwise the first response either runs
 * the caller's action on status 200 or goes to ForbiddenResponseHandler. The helper classes read
 * the toaster, broadcaster and queue manager from its fields.
 */
package unnamed;

import com.google.common.base.Optional;
import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.cosmos.player.v2.queue.QueueManager;

import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import rx.Completable;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.observables.BlockingObservable;

public final class QueueAdder {
    public final QueueManager queueManager;
    public final PlayerTrackLoader2 loader;
    final ToastNotifier toaster;
    final FeatureErrorBroadcaster broadcaster;
    private final FeatureFlags flagsProvider;

    public QueueAdder(QueueManager queueManager, PlayerTrackLoader2 loader, ToastNotifier toast, FeatureErrorBroadcaster fFB, FeatureFlags flags) {
        this.queueManager = queueManager;
        this.loader = loader;
        this.toaster = toast;
        this.broadcaster = fFB;
        this.flagsProvider = flags;
    }

    public final void addToQueue(Observable<Response> responses, final Action0 onPlayCallback) {
        // Waits for the first flags emission; an empty flags stream makes first throw
        // NoSuchElementException.
        if (!FlagsHelper2.isQueueEnabled(BlockingObservable.from(this.flagsProvider.getFlags()).first())) {
            this.broadcaster.sendFeatureError();
        } else {
            BlockingObservable.from(responses.map(new Func1<Response, Optional<Response>>() {
                @Override
                public final Optional<Response> call(Response response) {
                    return Optional.of(response);
                }
            }).onErrorReturn(new Func1<Throwable, Optional<Response>>() {
                @Override
                public final Optional<Response> call(Throwable throwable) {
                    Logger.error(throwable, "Error while sending queue request", new Object[0]);
                    return Optional.absent();
                }
            }).switchMap(new Func1<Optional<Response>, Observable<?>>() {
                @Override
                public final Observable<?> call(Optional<Response> optional) {
                    // Only a present 200 runs onPlayCallback. Both branches then emit true, so
                    // first has an item to return.
                    if (optional.isPresent() && optional.get().getStatus() == 200) {
                        return Completable.fromAction(onPlayCallback).andThen((Observable) ScalarSynchronousObservable.create(Boolean.valueOf(true)));
                    }
                    return Completable.fromAction(new ForbiddenResponseHandler(QueueAdder.this, optional)).andThen((Observable) ScalarSynchronousObservable.create(Boolean.valueOf(true)));
                }
            })).first();
        }
    }
}
