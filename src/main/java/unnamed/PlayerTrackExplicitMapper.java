/*
 * Maps an array of player tracks to a filterable context of a fixed type, marking it explicit if
 * any track is explicit.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrackUtil;
import com.spotify.music.spotlets.explicitcontent.model.ExplicitFilterableContext;
import rx.functions.Func1;

public final class PlayerTrackExplicitMapper implements Func1 {
    private final ExplicitFilterableContext.Type type;

    public PlayerTrackExplicitMapper(ExplicitFilterableContext.Type type) {
        this.type = Preconditions2.checkNotNull(type);
    }

    @Override
    public final Object call(Object o) {
        PlayerTrack[] playerTracks = (PlayerTrack[]) o;

        // The loop stops at the first explicit track, so a clean track followed by an explicit one
        // gives true after two checks; an empty array yields a non-explicit context.
        for (PlayerTrack playerTrack : playerTracks) {
            if (PlayerTrackUtil.isExplicit(playerTrack)) {
                return ExplicitFilterableContext.create(type, true);
            }
        }

        return ExplicitFilterableContext.create(type, false);
    }
}
