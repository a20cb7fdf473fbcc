package unnamed;

import java.util.Map;

import rx.Emitter;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Cancellable;
import rx.functions.Func1;

/**
 * Loads (decorates) entities by URI in one request: each subscription makes a request through the
 * factory, asks it once for the URIs, and emits the entities it answers (keyed by URI) once, then
 * completes. Unsubscribing cancels the request.
 */
public final class BatchLoader {

    private BatchLoader() {
    }

    public static <T> Observable<Map<String, T>> load(final Func1<EntityObserver<T>, EntityRequest> requestFactory,
            final String... uris) {
        return Observable.create(new Action1<Emitter<Map<String, T>>>() {
            @Override
            public void call(final Emitter<Map<String, T>> emitter) {
                final EntityRequest request = requestFactory.call(new EntityObserver<T>() {
                    @Override
                    public void onEntities(Map<String, T> entities) {
                        emitter.onNext(entities);
                        emitter.onCompleted();
                    }

                    @Override
                    public void onError(Throwable error) {
                        emitter.onError(error);
                    }
                });
                emitter.setCancellation(new Cancellable() {
                    @Override
                    public void cancel() {
                        request.cancel();
                    }
                });
                request.decorate(false, uris);
            }
        }, Emitter.BackpressureMode.BUFFER);
    }
}
