/*
 * Takes an argument class and a result class, then has its public uri, flags and handler fields
 * set directly, and builds a CosmosRequestImpl from them. Each build call creates a new request
 * from the current field values, so the builder can be reused.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.spotify.mobile.android.cosmos.JacksonModel;

public final class CosmosRequestBuilder<A extends JacksonModel, R extends JacksonModel> {

    /**
     * Left at 0 when it is never set.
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
     * argClass, resultClass, uri and handler each pass through Preconditions.checkNotNull. resultClass is passed but
     * not stored.
     */
    public final CosmosRequest<A, R> build() {
        Class<A> checkedArgClass = Preconditions.checkNotNull(this.argClass);
        Preconditions.checkNotNull(this.resultClass);
        // A null uri or handler makes build throw NullPointerException.
        return new CosmosRequestImpl<A, R>(checkedArgClass, Preconditions.checkNotNull(this.uri), this.flags, Preconditions.checkNotNull(this.handler));
    }
}
