/*
 * The view side of the shuffle and repeat controls: it stores the shuffle flag and repeat state
 * pushed to it and turns them into icons. createPresenter builds a ShuffleRepeatActions with this
 * object as its view, so player updates flow back from the actions into setShuffling and
 * setRepeatState.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.spotlets.player.RepeatState;

public final class ShuffleRepeatPresenter extends BaseControlView implements ShuffleRepeatView {
    private final Player player;
    private final ControlsCallback controlsPresenter;
    private final PlaybackHandler restrictionNotifier;
    private boolean shuffling;
    private RepeatState repeatState;

    public ShuffleRepeatPresenter(Player player, ControlsCallback controlsPresenter, PlaybackHandler restrictionNotifier) {
        this.player = Preconditions2.checkNotNull(player);
        this.controlsPresenter = Preconditions2.checkNotNull(controlsPresenter);
        this.restrictionNotifier = Preconditions2.checkNotNull(restrictionNotifier);
    }

    @Override
    public final void setRepeatState(RepeatState repeatState) {
        this.repeatState = repeatState;
        // A repeat change refreshes only the icons, while a shuffle change calls refreshState.
        refreshIcons();
    }

    @Override
    public final void setShuffling(boolean shuffling) {
        this.shuffling = shuffling;
        refreshState();
    }

    @Override
    public final Drawable getShuffleIcon() {
        return this.shuffling ? PlayerIcons.shuffleOn(this.view.getContext()) : PlayerIcons.shuffleOff(this.view.getContext());
    }

    @Override
    public final Drawable getRepeatIcon() {
        // The repeat state is null until the first update, and the repeat-off icon is shown until
        // then.
        if (this.repeatState == null) {
            return PlayerIcons.repeatOff(this.view.getContext());
        }
        return RepeatStateHelper.getRepeatIcon(Preconditions2.checkNotNull(this.repeatState), this.view.getContext());
    }

    @Override
    protected final BaseControlPresenter createPresenter() {
        // The actions and the playback helper created here share the same player and restriction
        // notifier.
        return new ShuffleRepeatActions(PlaybackActions2.create(this.player, this, this.restrictionNotifier), this.controlsPresenter, this.player, this, this.restrictionNotifier);
    }
}
