/*
 * Immutable CosmosRequest created by CosmosRequestBuilder. The getters return the stored uri,
 * argument class and flags, and send hands the context and argument to the stored RequestHandler,
 * returning its Observable unchanged.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.JacksonModel;
import rx.Observable;

public final class CosmosRequestImpl<A extends JacksonModel, R extends JacksonModel> implements CosmosRequest<A, R> {
    private final Class<A> argClass;
    private final int flags;
    private final RequestHandler<A, R> handler;
    private final String uri;

    CosmosRequestImpl(Class<A> argClass, String uri, int flags, RequestHandler<A, R> requestHandler) {
        this.argClass = argClass;
        this.uri = uri;
        this.flags = flags;
        this.handler = requestHandler;
    }

    @Override // unnamed.CosmosRequest
    public final String getUri() {
        return this.uri;
    }

    @Override // unnamed.CosmosRequest
    public final Class<A> getArgType() {
        return this.argClass;
    }

    @Override // unnamed.CosmosRequest
    public final int getFlags() {
        return this.flags;
    }

    @Override // unnamed.CosmosRequest
    public final Observable<R> send(RequestContext context, A arg) {
        // Does nothing beyond delegation; when the work actually runs depends on the Observable
        // the handler returns.
        return this.handler.handle(context, arg);
    }
}
