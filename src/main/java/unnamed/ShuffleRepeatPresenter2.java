/*
 * Presenter for the shuffle and repeat controls, built on PlaybackController. Each incoming
 * PlayerState goes first to the base class. The presenter then pushes to the view the shuffle
 * state, whether shuffle may be toggled, the repeat state and whether repeat is enabled. The
 * toggles read the player's last state, ask the player for the new setting and log an event. When
 * shuffle is blocked by "mft_disallow" alone, an upsell is shown instead.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.spotlets.player.RepeatState;
import com.spotify.mobile.android.spotlets.player.v2.controls.ShuffleState;

import java.util.Locale;
import java.util.Set;

public final class ShuffleRepeatPresenter2 extends PlaybackController implements ShuffleRepeatControls {
    private final ShuffleRepeatView2 view;

    public ShuffleRepeatPresenter2(Player player, PlayerStateSubscriber playerStateSubscriber, PlaybackHandler cache, NpvEventLogger eventLogger, ShuffleRepeatView2 view) {
        super(player, playerStateSubscriber, cache, eventLogger, view);
        this.view = view;
    }

    // True when "mft_disallow" is the one and only restriction.
    private static boolean isShuffleDisallowed(Set<String> restrictions) {
        return restrictions.size() == 1 && "mft_disallow".equals(Iterables.getOnlyElement(restrictions));
    }

    @Override
    public final void toggleShuffle() {
        // Throws NullPointerException if the player has no last state yet, so toggling needs a
        // state to have arrived first.
        PlayerState playerState = Preconditions.checkNotNull(this.player.getLastPlayerState());
        if (isShuffleDisallowed(playerState.restrictions().disallowTogglingShuffleReasons())) {
            this.cache.showShuffleUpsell();
            return;
        }
        // Flips the current option: if shuffling is true it asks for false, and the logged event
        // names the new value.
        boolean shuffle = !playerState.options().shufflingContext();
        this.player.setShufflingContext(shuffle);
        this.eventLogger.logEvent(shuffle ? "shuffle-enabled" : "shuffle-disabled");
    }

    @Override
    public final void onNext(PlayerState playerState) {
        boolean repeatEnabled = true;
        super.onNext(playerState);
        boolean shufflingContext = playerState.options().shufflingContext();
        Set disallowTogglingShuffleReasons = playerState.restrictions().disallowTogglingShuffleReasons();
        // Shuffle counts as allowed when there are no restrictions, or when the sole reason is
        // "mft_disallow", which toggleShuffle() answers with the upsell. For example,
        // {"mft_disallow"} allows shuffle, while that reason plus any other does not.
        boolean shuffleAllowed = disallowTogglingShuffleReasons.isEmpty() || isShuffleDisallowed(disallowTogglingShuffleReasons);
        this.view.setShuffleState(ShuffleState.of(shufflingContext, shuffleAllowed));
        this.view.setShuffleAllowed(shuffleAllowed);
        RepeatState repeatState = RepeatStateHelper.getRepeatState(playerState);
        this.view.setRepeatState(repeatState);
        ShuffleRepeatView2 shuffleRepeatView2 = this.view;
        // Repeat shows as enabled for every computed state except DISABLED.
        if (repeatState == RepeatState.DISABLED) {
            repeatEnabled = false;
        }
        shuffleRepeatView2.setRepeatEnabled(repeatEnabled);
    }

    @Override
    public final void toggleRepeat() {
        PlayerState playerState = Preconditions.checkNotNull(this.player.getLastPlayerState());
        RepeatState repeatState = RepeatStateHelper.getRepeatState(playerState);
        // If the state RepeatStateHelper allows under these restrictions equals the current one,
        // nothing is sent or logged. Otherwise context and track repeat are both set. The event
        // name lowercases the state's text with the English locale, so it does not depend on the
        // device language.
        RepeatState allowedRepeatState = RepeatStateHelper.getAllowedRepeatState(repeatState, playerState.restrictions());
        if (repeatState != allowedRepeatState) {
            this.player.setRepeatingContext(allowedRepeatState.repeatsContext());
            this.player.setRepeatingTrack(allowedRepeatState.mRepeatTrack);
            this.eventLogger.logEvent("repeat-mode-" + allowedRepeatState.toString().toLowerCase(Locale.ENGLISH));
        }
    }
}
