/*
 * Starts playback of the model's context and track through a service intent, so it needs a live
 * context. The context is held weakly, and play does nothing once it has been collected. Non-empty
 * suppressions travel as one unsplit string extra.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.ui.actions.LegacyPlayerActions;
import com.spotify.mobile.android.ui.activity.upsell.autotrial.playtrack.model.LegacyPlayerStrategyModel;

import java.lang.ref.WeakReference;

/**
 * Plays by starting the service intent built by {@link LegacyPlayerActions}.
 * <p>Suppressions are passed as an intent extra.
 *
 */
public final class LegacyPlayerStrategy implements PlayerStrategy {

    private final WeakReference<Context> contextRef;
    private final LegacyPlayerStrategyModel strategyModel;
    private final String suppressions;

    public LegacyPlayerStrategy(WeakReference<Context> contextRef, LegacyPlayerStrategyModel strategyModel,
                                String suppressions) {
        this.contextRef = contextRef;
        this.strategyModel = strategyModel;
        this.suppressions = suppressions;
    }

    @Override
    public void play() {
        Context context = contextRef.get();
        // With the context collected there is nothing to start the service from, so the play is
        // skipped without notice.
        if (context == null) {
            return;
        }

        Logger.info("Playing with LegacyPlayerStrategy", new Object[0]);
        // Every playback parameter is taken from the model as given.
        Intent playIntent = LegacyPlayerActions.createPlayIntent(context,
                strategyModel.contextUri, strategyModel.trackUri, strategyModel.viewUri, strategyModel.referrer,
                strategyModel.shuffle, strategyModel.playOptions, strategyModel.skipToIndex);
        // TextUtils.isEmpty treats null and empty alike, so either case leaves the extra off.
        if (!TextUtils.isEmpty(suppressions)) {
            playIntent.putExtra("suppressions", suppressions);
        }

        context.startService(playIntent);
    }
}
