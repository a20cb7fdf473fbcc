/*
 * Reports an error from the player-state stream as an assertion failure carrying the throwable.
 */
package unnamed;

import com.spotify.mobile.android.util.Assertion;
import rx.functions.Action1;

final class PlayerStateErrorHandler implements Action1<Throwable> {
    @Override
    public final void call(Throwable throwable) {
        Assertion.fail("Failed to subscribe to player state!", throwable);
    }
}
