/*
 * Error handler placed right after the web request in OfflineWebCache.load. It logs the exception
 * and replaces it with a response built for the original request.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;

import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.Request;
import rx.functions.Func1;

// Turns a failed request into a 503 response so that the cache is used instead.
final class OfflineCacheFailedResponse implements Func1 {
    private Request request;

    OfflineCacheFailedResponse(Request request) {
        this.request = request;
    }

    /**
     * The built response has no body. OfflineCacheResponseMapper therefore sees a code outside
     * 2xx, skips closing the body and yields an absent value.
     */
    private Response createFailedResponse(Throwable th) {
        Logger.error(th, "Exception during web request. Will attempt to use cache if there is one.", new Object[0]);
        Response.Builder responseBuilder = new Response.Builder();
        responseBuilder.protocol(Protocol.HTTP_1_1);
        responseBuilder.request(this.request);
        responseBuilder.code(503);
        return responseBuilder.build();
    }

    @Override
    public final Object call(Object x0) {
        return createFailedResponse((Throwable) x0);
    }
}
