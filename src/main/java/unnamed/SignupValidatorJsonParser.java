/*
 * Turns an HTTP response into a one-item stream holding its body parsed as a JSONObject. JSON and
 * IO failures are returned as error streams rather than thrown.
 */
package unnamed;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import okhttp3.Response;
import rx.functions.Func1;

final class SignupValidatorJsonParser implements Func1 {
    SignupValidatorJsonParser() {
    }

    private static Observable<JSONObject> parse(Response response) {
        Throwable error;
        try {
            // Reading the whole body can throw IOException, and parsing malformed or non-object
            // JSON throws JSONException; both end in Observable.error.
            return ScalarSynchronousObservable.create(new JSONObject(response.body().string()));
        } catch (JSONException e) {
            error = e;
            return Observable.error(error);
        } catch (IOException e) {
            error = e;
            return Observable.error(error);
        }
    }

    @Override
    public final Object call(Object obj) {
        return parse((Response) obj);
    }
}
