package unnamed;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.Scheduler;

/** The connection state as a stream: each subscription reads the source once on the scheduler. */
public final class ConnectionStateObservable {
    private final Scheduler scheduler;
    private final ConnectionStateSource source;

    public ConnectionStateObservable(Scheduler scheduler, ConnectionStateSource source) {
        this.scheduler = scheduler;
        this.source = source;
    }

    public Observable<Boolean> observe() {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return source.isConnected();
            }
        }).subscribeOn(scheduler);
    }
}
