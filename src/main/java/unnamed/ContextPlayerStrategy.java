package unnamed;

import android.text.TextUtils;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.cosmos.player.v2.PlayOptions;
import com.spotify.mobile.android.cosmos.player.v2.PlayOptionsSkipTo;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.ui.activity.upsell.autotrial.playtrack.model.ContextPlayerStrategyModel;

/**
 * Plays through the {@link Player}, skipping to the model's track.
 * <p>Suppressions are passed as a comma separated list.
 *
 */
public final class ContextPlayerStrategy implements PlayerStrategy {

    private final Player player;
    private final ContextPlayerStrategyModel strategyModel;
    private final String suppressions;

    public ContextPlayerStrategy(Player player, ContextPlayerStrategyModel strategyModel,
                                 String suppressions) {
        this.player = player;
        this.strategyModel = strategyModel;
        this.suppressions = suppressions;
    }

    @Override
    public void play() {
        Logger.info("Playing with ContextPlayerStrategy", new Object[0]);

        // Only the track to skip to is set, with index 0.
        PlayOptionsSkipTo skipTo = new PlayOptionsSkipTo(
                null, 0, null, null, strategyModel.skipToTrack);
        PlayOptions.Builder playOptionsBuilder = new PlayOptions.Builder()
                .skipTo(skipTo)
                .playerOptionsOverride(false, false, false);
        // Null or empty suppressions add nothing. "a,b" becomes two entries with no trimming, so
        // "a, b" keeps the space in " b".
        if (!TextUtils.isEmpty(suppressions)) {
            playOptionsBuilder.suppressions(suppressions.split(","));
        }

        player.play(strategyModel.playerContext, playOptionsBuilder.build());
    }

    /** The page's auto trial (set by its graph), which takes its plays while it applies; may be null. */
    public AutoTrialController autoTrial;

    /** Plays the given context from its track (a page's play command), with this strategy's suppressions. */
    public void play(android.content.Context context, ContextPlayerStrategyModel model) {
        ContextPlayerStrategy plain = new ContextPlayerStrategy(player, model, suppressions);
        if (autoTrial != null && autoTrial.isEnabled()) {
            autoTrial.start(context, model, plain::play);
            return;
        }
        plain.play();
    }

    /** Whether the page's plays go through this strategy: it has a player to play on. */
    public boolean isEnabled() {
        return player != null;
    }
}
