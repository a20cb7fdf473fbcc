/*
 * Maps each ConnectManager to its own stream of active-state changes, for use inside flatMap.
 */
package unnamed;

import com.spotify.mobile.android.connect.ConnectManager;
import rx.Observable;
import rx.functions.Func1;

final class ActiveStateMapper implements Func1 {
    @Override
    public final Object call(Object obj) {
        return ((ConnectManager) obj).observeActive();
    }
}
