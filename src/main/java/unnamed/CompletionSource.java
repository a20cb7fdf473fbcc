package unnamed;

import com.spotify.music.spotlets.nft.gravity.model.Response;

import rx.Observable;
import rx.functions.Func1;

/**
 * Completes onboarding with the backend. complete() emits once when the backend took it, and fails
 * when the backend refused it (a status outside 2xx) or could not be reached.
 */
public final class CompletionSource {
    private final Observable<Response> request;

    public CompletionSource(Observable<Response> request) {
        this.request = request;
    }

    public Observable<Response> complete() {
        return request.flatMap(new Func1<Response, Observable<Response>>() {
            @Override
            public Observable<Response> call(Response response) {
                if (!response.isSuccessful()) {
                    return Observable.error(new IllegalStateException("onboarding not completed, status " + response.status()));
                }
                return Observable.just(response);
            }
        });
    }
}
