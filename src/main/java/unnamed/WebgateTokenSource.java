/*
 * Wraps a WebgateTokenProvider in an Observable that emits one token and completes.
 */
package unnamed;

import com.spotify.mobile.android.http.WebgateTokenProvider;

import rx.Emitter;
import rx.Observable;
import rx.functions.Action1;

public final class WebgateTokenSource
{
    final WebgateTokenProvider tokenProvider;

    public WebgateTokenSource(WebgateTokenProvider webgatetokenprovider)
    {
        tokenProvider = webgatetokenprovider;
    }

    public final Observable<String> tokenObservable()
    {
        return Observable.create(new Action1<Emitter<String>>() {

            @Override
            public final void call(Emitter<String> emitter)
            {
                // getToken runs once per subscription on the subscribing thread, and any exception
                // it throws becomes onError instead of propagating. Under DROP backpressure, the
                // token is discarded if downstream has not requested it.
                try
                {
                    emitter.onNext(tokenProvider.getToken());
                    emitter.onCompleted();
                    return;
                }
                catch (Exception exception)
                {
                    emitter.onError(exception);
                }
            }
        }, Emitter.BackpressureMode.DROP);
    }
}
