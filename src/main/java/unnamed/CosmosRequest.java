/*
 * Describes a request by URI, argument type and flags, and sends an argument to produce an
 * Observable of results.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.JacksonModel;
import rx.Observable;

public interface CosmosRequest<TArg extends JacksonModel, TResult extends JacksonModel> {

    String getUri();

    Class<TArg> getArgType();

    int getFlags();

    Observable<TResult> send(RequestContext simpleCosmosService, TArg arg);
}
