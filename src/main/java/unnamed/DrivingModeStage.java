/*
 * Wraps the driving-mode presenters as a Component so the host can drive their lifecycle. start
 * brings up the view presenter, pushes the current offline state, then starts the two player
 * presenters. stop shuts down the view and driving presenters. Intents go to the banner handler,
 * while the stage name and the saved state come from the view and driving presenters.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import com.google.common.base.Preconditions;

import com.spotify.mobile.android.spotlets.drivingmode.stages.common.DrivingPlayerPresenter;

import java.io.Serializable;

final class DrivingModeStage
    implements Component
{

    public DrivingModeStage(ComponentContext componentcontext, DrivingViewPresenter drivingviewpresenter, DrivingPlayerPresenter drivingplayerpresenter, PlayerPresenter playerpresenter, BannerIntentHandler bannerintenthandler)
    {
        stageArgs = componentcontext;
        viewPresenter = Preconditions.checkNotNull(drivingviewpresenter);
        drivingPresenter = Preconditions.checkNotNull(drivingplayerpresenter);
        playerPresenter = Preconditions.checkNotNull(playerpresenter);
        listenerDelegate = Preconditions.checkNotNull(bannerintenthandler);
        // The activity from the component context is the Context used for the offline check in
        // start.
        context = (Context)Preconditions.checkNotNull(stageArgs.activity);
    }

    @Override
    public final void start()
    {
        viewPresenter.start();
        // The offline state is read once for each start, after the view presenter has started.
        viewPresenter.setOffline(NetworkUtil.isOffline(context));
        drivingPresenter.start();
        playerPresenter.start();
    }

    @Override
    public final void handleIntent(Intent intent)
    {
        listenerDelegate.handleIntent(intent);
    }

    @Override
    public final void logEvent(String s)
    {
        viewPresenter.exit(s);
    }

    @Override
    public final void stop()
    {
        viewPresenter.stop();
        drivingPresenter.stop();
    }

    @Override
    public final void pause()
    {
        playerPresenter.refresh();
    }

    @Override
    public final void resume()
    {
        drivingPresenter.destroy();
    }

    /**
     * Finishing goes through logEvent with the same "manual" reason that the close button passes
     * to exit.
     */
    @Override
    public final void finish()
    {
        logEvent("manual");
    }

    @Override
    public final void markPlaybackStarted()
    {
        playerPresenter.finishing = true;
    }

    @Override
    public final String getStageName()
    {
        return viewPresenter.state.name;
    }

    @Override
    public final Serializable getStageState()
    {
        return drivingPresenter.saveState();
    }

    @Override
    public final StageViewBinder createStageViewBinder()
    {
        return new DrivingFeature();
    }

    private final Context context;
    private final ComponentContext stageArgs;
    private final DrivingViewPresenter viewPresenter;
    private final DrivingPlayerPresenter drivingPresenter;
    private final PlayerPresenter playerPresenter;
    private final BannerIntentHandler listenerDelegate;
}
