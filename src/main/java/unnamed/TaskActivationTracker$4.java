/*
 * Result handler for the trial activation task. On success it starts InstantOnDemandService and
 * then opens AutoTrialActivity for the given play model from the given context; on failure it only
 * logs.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.ui.activity.upsell.autotrial.AutoTrialActivity;
import com.spotify.mobile.android.ui.activity.upsell.autotrial.activation.InstantOnDemandService;
import com.spotify.mobile.android.ui.activity.upsell.autotrial.playtrack.model.ContextPlayerStrategyModel;
import rx.functions.Action1;

final class TaskActivationTracker$4 implements Action1<Boolean>
{
    private Context context;
    private ContextPlayerStrategyModel model;

    TaskActivationTracker$4(Context context, ContextPlayerStrategyModel model) {
        this.context = context;
        this.model = model;
    }

    @Override
    public final void call(Boolean success)
    {
        // A false result only logs here; TaskActivationTracker.startTrial runs the fallback play
        // for that case.
        if (success)
        {
            InstantOnDemandService.startService(context);
            Context ctx = context;
            ContextPlayerStrategyModel playModel = model;
            Logger.debug("Starting auto trial dialog with Context Player", new Object[0]);
            Intent intent = AutoTrialActivity.newIntent(ctx, playModel);
            ctx.startActivity(intent);
            return;
        }
        Logger.error("Trial activation fail!", new Object[0]);
    }
}
