package com.spotify.mobile.android.cosmos;

import android.os.Handler;

import com.spotify.cosmos.android.Resolver;
import com.spotify.cosmos.router.Response;

/**
 * A callback receiver that parses each response into T before handing it on. A status outside
 * 2xx, a body that does not parse, and a failure to resolve go to onError with their cause.
 */
public abstract class ParsingCallbackReceiver<T> extends Resolver.CallbackReceiver {

    public enum ErrorCause {
        ERROR_RESOLVING,
        ERROR_STATUS,
        ERROR_PARSING
    }

    protected ParsingCallbackReceiver(Handler handler) {
        super(handler);
    }

    protected abstract T parseResponse(Response response) throws ParserException;

    protected abstract void onResolved(Response response, T parsed);

    protected abstract void onError(Throwable error, ErrorCause cause);

    @Override
    protected final void onResolved(Response response) {
        if (response.getStatus() < 200 || response.getStatus() >= 300) {
            onError(new ParserException("Unexpected status " + response.getStatus() + " for " + response.getUri()),
                    ErrorCause.ERROR_STATUS);
            return;
        }
        T parsed;
        try {
            parsed = parseResponse(response);
        } catch (ParserException e) {
            onError(e, ErrorCause.ERROR_PARSING);
            return;
        }
        onResolved(response, parsed);
    }

    @Override
    protected final void onError(Throwable error) {
        onError(error, ErrorCause.ERROR_RESOLVING);
    }

    /** The parse failure that ParsingCallbackReceiver callers catch. */
    public static class ParserException extends com.spotify.mobile.android.cosmos.ParserException {
        public ParserException(String message) {
            super(message);
        }

        public ParserException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
