/*
 * Maps a web response to its body bytes when the status is successful and to an absent value
 * otherwise. The caching step uses this to decide whether to store fresh data or fall back to the
 * stored copy.
 */
package unnamed;

import com.google.common.base.Optional;
import com.spotify.base.java.logging.Logger;

import java.io.IOException;
import okhttp3.Response;
import rx.functions.Func1;

final class OfflineCacheResponseMapper implements Func1 {
    private String url;

    OfflineCacheResponseMapper(String url) {
        this.url = url;
    }

    private Optional<byte[]> readBody(Response response) {
        try {
            // isSuccessful covers codes 200 to 299. bytes() reads the whole body into memory and
            // closes it. A read failure also yields an absent value.
            if (response.isSuccessful()) {
                return Optional.of(response.body().bytes());
            }
            Logger.warn("Web request failed with code %d for url: \"%s\". Falling back to cache.", Integer.valueOf(response.code()), this.url);
            if (response.body() != null) {
                response.close();
            }
            return Optional.absent();
        } catch (IOException e) {
            Logger.error(e, "Exception reading the response from the web request.", new Object[0]);
            return Optional.absent();
        }
    }

    @Override
    public final Object call(Object x0) {
        return readBody((Response) x0);
    }
}
