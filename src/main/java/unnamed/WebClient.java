package unnamed;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;
import rx.Subscriber;

/** Runs web requests with the app's HTTP client; each subscription runs the request once. */
public class WebClient {

    /** The response of request, or an error when it can't be made. */
    public static Observable<Response> execute(final Request request) {
        return Observable.create(new Observable.OnSubscribe<Response>() {
            @Override
            public void call(Subscriber<? super Response> subscriber) {
                try {
                    Response response = ServiceLocator.get(HttpClientProvider.class).client.newCall(request).execute();
                    subscriber.onNext(response);
                    subscriber.onCompleted();
                } catch (IOException e) {
                    subscriber.onError(e);
                }
            }
        });
    }
}
