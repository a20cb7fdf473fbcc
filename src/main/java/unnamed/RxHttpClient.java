package unnamed;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

/**
 * Plain web requests as Rx streams: each subscription makes the call (on the app's OkHttp client)
 * and emits the one response, whatever its status. executeForJson reads a successful response's
 * body as a JSON object; another status or a body that is not JSON is an error.
 */
public final class RxHttpClient {

    public static Observable<Response> execute(Request request) {
        return Observable.create(new OkHttpCallOnSubscribe(request));
    }

    public static Observable<JSONObject> executeForJson(Request request) {
        return execute(request).flatMap(new Func1<Response, Observable<JSONObject>>() {
            @Override
            public Observable<JSONObject> call(Response response) {
                ResponseBody body = response.body();
                try {
                    if (!response.isSuccessful()) {
                        return Observable.error(new IOException("HTTP " + response.code() + " for " + response.request().url()));
                    }
                    return Observable.just(new JSONObject(body == null ? "" : body.string()));
                } catch (IOException e) {
                    return Observable.error(e);
                } catch (JSONException e) {
                    return Observable.error(e);
                } finally {
                    if (body != null) {
                        body.close();
                    }
                }
            }
        });
    }
}
