/*
 * Handles shuffle and repeat clicks using the player's last known state, and copies each incoming
 * player state onto the view. Shuffle is toggled only when nothing disallows it; otherwise a
 * restriction message is shown. Repeat moves to whatever state the helper allows next. onDestroy
 * releases the player, view and notifier, and the click handlers pass the player and its state
 * through checkNotNull before using them.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.spotlets.player.RepeatState;

public final class ShuffleRepeatActions extends BaseControlPresenter {
    private Player player;
    private ShuffleRepeatView view;
    private PlaybackHandler restrictionNotifier;

    public ShuffleRepeatActions(PlaybackActions2 actions, ControlsCallback controlsPresenter, Player player, ShuffleRepeatView view, PlaybackHandler notifier) {
        super(actions, controlsPresenter);
        this.player = Preconditions2.checkNotNull(player);
        this.view = Preconditions2.checkNotNull(view);
        this.restrictionNotifier = Preconditions2.checkNotNull(notifier);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.player = null;
        this.view = null;
        this.restrictionNotifier = null;
    }

    @Override
    public final void onShuffleClick() {
        // The before-hook runs even when the toggle is then refused.
        this.actions.beforeShuffle();
        Player player = Preconditions2.checkNotNull(this.player);
        PlayerState state = Preconditions2.checkNotNull(player.getLastPlayerState());
        // Any listed reason blocks the toggle. An empty list flips the current shuffle flag.
        if (state.restrictions().disallowTogglingShuffleReasons().isEmpty()) {
            player.setShufflingContext(!state.options().shufflingContext());
        } else {
            this.restrictionNotifier.showRestrictionMessage();
        }
    }

    @Override
    public final void onRepeatClick() {
        this.actions.beforeRepeat();
        Player player = Preconditions2.checkNotNull(this.player);
        PlayerState state = Preconditions2.checkNotNull(player.getLastPlayerState());
        RepeatState currentRepeatState = RepeatStateHelper.getRepeatState(state);
        RepeatState allowedRepeatState = RepeatStateHelper.getAllowedRepeatState(currentRepeatState, state.restrictions());
        // The player is written only when the allowed state differs from the current one, and both
        // the context and track repeat flags are set from it.
        if (currentRepeatState != allowedRepeatState) {
            player.setRepeatingContext(allowedRepeatState.isRepeatingContext());
            player.setRepeatingTrack(allowedRepeatState.mRepeatTrack);
        }
    }

    @Override
    public final void onPlayerStateReceived(PlayerState state) {
        super.onPlayerStateReceived(state);
        this.view.setShuffling(state.options().shufflingContext());
        this.view.setRepeatState(RepeatStateHelper.getRepeatState(state));
    }
}
