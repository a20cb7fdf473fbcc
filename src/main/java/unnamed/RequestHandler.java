package unnamed;

import com.spotify.mobile.android.cosmos.JacksonModel;

public interface RequestHandler<A extends JacksonModel, R extends JacksonModel> {
    /**
     * Supplies the work behind CosmosRequestImpl.send for one argument.
     */
    rlh<R> handle(RequestContext context, A arg);
}
