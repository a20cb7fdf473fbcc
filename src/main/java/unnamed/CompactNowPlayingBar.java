/*
 * A NowPlayingBar variant whose showPreviousButton hook returns false, so onCreateView leaves the
 * previous button invisible; everything else is inherited unchanged.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.Player;

public final class CompactNowPlayingBar extends NowPlayingBar {

    public CompactNowPlayingBar(CollectionClient playbackControls, Player player, NavigationContextFactory trackCardFactory, VisibilityController visibilityController, SkipListener listener) {
        super(playbackControls, player, trackCardFactory, visibilityController, listener);
    }

    @Override
    public final boolean showPreviousButton() {
        return false;
    }
}
