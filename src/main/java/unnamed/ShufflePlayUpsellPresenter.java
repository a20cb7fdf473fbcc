package unnamed;

import android.content.Context;

import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;
import com.spotify.mobile.android.ui.activity.upsell.Reason;

/**
 * The upsell shown when a free user picks a track: the primary button goes to the offer, the
 * secondary button goes on with shuffle play (the player strategy).
 */
public final class ShufflePlayUpsellPresenter extends BasicUpsellPresenter {
    private final PlayerStrategy shufflePlay;

    public ShufflePlayUpsellPresenter(Context context, Reason reason, CreativeViewModel creative,
            EventLogger3 eventLog, UpsellActionHandler actionHandler, PlayerStrategy shufflePlay) {
        super(reason, creative, eventLog, actionHandler);
        this.shufflePlay = Preconditions2.checkNotNull(shufflePlay);
    }

    @Override
    public void onSecondaryClick() {
        super.onSecondaryClick();
        shufflePlay.play();
    }
}
