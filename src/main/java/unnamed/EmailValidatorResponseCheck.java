/*
 * Passes a successful HTTP response on as a one-item stream. An unsuccessful one has its body
 * closed and becomes an IOException error, so it never reaches parsing.
 */
package unnamed;

import java.io.IOException;

import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import okhttp3.Response;
import rx.functions.Func1;

final class EmailValidatorResponseCheck implements Func1 {
    EmailValidatorResponseCheck() {
    }

    @Override
    public final Object call(Object obj) {
        Response response = (Response) obj;
        if (!response.isSuccessful()) {
            // The null check covers responses that have no body to close.
            if (response.body() != null) {
                response.body().close();
            }
            return Observable.error(new IOException());
        }
        return ScalarSynchronousObservable.create(response);
    }
}
