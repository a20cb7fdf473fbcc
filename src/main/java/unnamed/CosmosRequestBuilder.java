package unnamed;

import com.spotify.mobile.android.cosmos.JacksonModel;

public final class CosmosRequestBuilder<A extends JacksonModel, R extends JacksonModel> {

    /**
     * Callers set these fields directly before build. flags defaults to 0 when left unset.
     */
    public int flags;
    public RequestHandler<A, R> handler;
    public String uri;
    private final Class<A> argClass;
    private final Class<R> resultClass;

    private CosmosRequestBuilder(Class<A> argClass, Class<R> resultClass) {
        this.argClass = argClass;
        this.resultClass = resultClass;
    }

    public static <A extends JacksonModel, R extends JacksonModel> CosmosRequestBuilder<A, R> create(Class<A> argClass, Class<R> resultClass) {
        return new CosmosRequestBuilder<A, R>(argClass, resultClass);
    }

    /**
     * argClass, resultClass, uri and handler each pass through ekz.a. resultClass is passed but
     * not stored.
     */
    public final CosmosRequest<A, R> build() {
        Class<A> checkedArgClass = ekz.a(this.argClass);
        ekz.a(this.resultClass);
        return new CosmosRequestImpl<A, R>(checkedArgClass, ekz.a(this.uri), this.flags, ekz.a(this.handler));
    }
}
