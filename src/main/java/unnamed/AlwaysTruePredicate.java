package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;

final class AlwaysTruePredicate implements rmp {
    AlwaysTruePredicate() {}

    @Override
    public final Object call(Object obj) {
        // Any state maps to true.
        return Boolean.valueOf(true);
    }
}
