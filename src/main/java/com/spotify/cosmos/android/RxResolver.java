package com.spotify.cosmos.android;

import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;
import com.spotify.cosmos.router.Router;

import rx.Emitter;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Cancellable;

/**
 * The reactive client of the core's router. resolve() is cold: each subscription sends the
 * request. A plain request emits its one response and completes; a SUB request emits a response
 * now and one on each change until unsubscribed. Failed statuses are responses, not errors; only
 * a failure to deliver is an error.
 */
public class RxResolver {

    private final Router router;

    public RxResolver(Router router) {
        if (router == null) {
            throw new IllegalArgumentException("router == null");
        }
        this.router = router;
    }

    public Observable<Response> resolve(final Request request) {
        final boolean subscription = Request.SUB.equals(request.getAction());
        return Observable.create(new Action1<Emitter<Response>>() {
            @Override
            public void call(final Emitter<Response> emitter) {
                final Router.Handle handle = router.resolve(request, new Router.Callback() {
                    @Override
                    public void onResponse(Response response) {
                        emitter.onNext(response);
                        if (!subscription) {
                            emitter.onCompleted();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        emitter.onError(error);
                    }
                });
                emitter.setCancellation(new Cancellable() {
                    @Override
                    public void cancel() {
                        handle.cancel();
                    }
                });
            }
        }, Emitter.BackpressureMode.BUFFER);
    }
}
