/*
 * Maps every input, ignoring it, to Boolean true, turning a matched player state into a success
 * signal.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import rx.functions.Func1;

final class AlwaysTruePredicate implements Func1 {
    AlwaysTruePredicate() {}

    @Override
    public final Object call(Object obj) {
        return Boolean.valueOf(true);
    }
}
