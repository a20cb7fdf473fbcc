package unnamed;

import org.json.JSONObject;

import okhttp3.Request;
import rx.Observable;

/** Runs an HTTP request and reads its answer as a JSON object (a failure status is an error). */
public class JsonHttpClient {

    public static Observable<JSONObject> execute(Request request) {
        return RxHttpClient.executeForJson(request);
    }
}
