/*
 * RxJava action that logs one fixed error line and discards the value passed in.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import rx.functions.Action1;

public final class PageIdentifierErrorHandler implements Action1 {

    @Override
    public final void call(Object t) {
        Logger.error("Error subscribing to page identifier.");
    }
}
