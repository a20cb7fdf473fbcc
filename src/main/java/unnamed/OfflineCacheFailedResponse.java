package unnamed;

import com.spotify.base.java.logging.Logger;

import okhttp3.Protocol;

// Turns a failed request into a 503 response so that the cache is used instead.
final class OfflineCacheFailedResponse implements rmp<Throwable, qzv> {
    private qzs request;

    OfflineCacheFailedResponse(qzs request) {
        this.request = request;
    }

    /**
     * The built response is tied to the original request. The exception itself goes only to the
     * log.
     */
    private qzv createFailedResponse(Throwable th) {
        Logger.error(th, "Exception during web request. Will attempt to use cache if there is one.", new Object[0]);
        qzw responseBuilder = new qzw();
        responseBuilder.b = Protocol.b;
        responseBuilder.a = this.request;
        responseBuilder.c = 503;
        return responseBuilder.a();
    }

    @Override
    public final Object call(Object x0) {
        return createFailedResponse((Throwable) x0);
    }
}
