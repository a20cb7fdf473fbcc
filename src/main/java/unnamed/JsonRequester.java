package unnamed;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rx.Observable;
import rx.functions.Func1;

/** Fetches a web address and reads its JSON body as a model. */
public class JsonRequester {

    /** The model of request's JSON response; a failed or unreadable response is an error. */
    public static <T> Observable<T> fetch(Request request, final Class<T> type, final ObjectMapper mapper) {
        return WebClient.execute(request).map(new Func1<Response, T>() {
            @Override
            public T call(Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IllegalStateException("Request failed: " + response.code());
                    }
                    return mapper.readValue(body.bytes(), type);
                } catch (IOException e) {
                    throw new IllegalStateException("Unreadable response", e);
                }
            }
        });
    }
}
