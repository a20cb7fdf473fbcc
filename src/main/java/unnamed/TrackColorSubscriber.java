/*
 * Keeps a color integer as state and updates it on each track delivered by the
 * PlayerTrackSubscriber it registers with in its constructor. The color comes from the track's
 * primary_color metadata. It falls back to the player context's primary_color, and then to the
 * default color passed in.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import javax.inject.Provider;
import rx.Observer;

public final class TrackColorSubscriber extends StateHolder<Integer> implements Observer {
    private final Provider<PlayerState> playerStateProvider;
    private final int defaultColor;

    public TrackColorSubscriber(PlayerTrackSubscriber playerTrackSubscriber, Provider<PlayerState> playerStateProvider, int defaultColor) {
        this.playerStateProvider = playerStateProvider;
        this.defaultColor = defaultColor;
        playerTrackSubscriber.subscribe(this);
    }

    @Override
    public final void onNext(Object playerTrack) {
        Integer trackColor = ColorParser.parse(((PlayerTrack) playerTrack).metadata().get("primary_color"));
        Integer color = trackColor;
        if (trackColor == null) {
            // Used only when parsing the track's value gives null. checkNotNull throws
            // NullPointerException if the provider returns no player state.
            color = ColorParser.parse(Preconditions.checkNotNull(this.playerStateProvider.get()).contextMetadata().get("primary_color"));
        }
        int colorValue;
        if (color != null) {
            colorValue = color.intValue();
        } else {
            colorValue = this.defaultColor;
        }
        setState(colorValue);
    }
}
