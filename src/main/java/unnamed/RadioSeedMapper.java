package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.spotlets.player.autoplay.RadioSeedBundle;
import rx.functions.Func1;

/**
 * Turns the state of a finished context into the radio seed for it: the context's entity URI,
 * or its context URI when there is no entity. Null when the state names neither.
 */
final class RadioSeedMapper implements Func1 {
    @Override
    public final Object call(Object obj) {
        PlayerState playerState = (PlayerState) obj;
        String seed = playerState.entityUri();
        if (seed == null || seed.isEmpty()) {
            seed = playerState.contextUri();
        }
        if (seed == null || seed.isEmpty()) {
            return null;
        }
        return new RadioSeedBundle(seed);
    }
}
