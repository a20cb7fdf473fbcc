/*
 * Produces the results of one request from its context and argument, as an Observable.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.JacksonModel;
import rx.Observable;

public interface RequestHandler<A extends JacksonModel, R extends JacksonModel> {
    Observable<R> handle(RequestContext context, A arg);
}
