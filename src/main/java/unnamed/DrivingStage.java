/*
 * Stage component that ties the view model, the player presenter and the hubs presenter to the
 * stage lifecycle, and forwards banner intents to their handler. DrivingStageFactory builds every
 * collaborator and passes it in; the stage only routes lifecycle calls, state queries and events
 * to them.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import com.google.common.base.Preconditions;

import com.spotify.mobile.android.spotlets.drivingmode.stages.common.DrivingPlayerPresenter;

import java.io.Serializable;

final class DrivingStage
    implements Component
{

    private final BannerIntentHandler intentHandler;
    private final DrivingHubsView mHubsViews;
    private final HubsStagePresenter playbackPresenter;
    private final Context context;
    private final DrivingPlayerPresenter playerPresenter;
    private final StageViewModel stageViewModel;
    private final ComponentContext stageParams;

    public DrivingStage(ComponentContext stageparams, StageViewModel stageViewModel1, DrivingPlayerPresenter drivingplayerpresenter, HubsStagePresenter hubsStagePresenter, BannerIntentHandler bannerintenthandler, DrivingPlayerViewHolder drivingplayerviewholder, DrivingHubsView drivinghubsview)
    {
        stageParams = stageparams;
        stageViewModel = Preconditions.checkNotNull(stageViewModel1);
        playerPresenter = Preconditions.checkNotNull(drivingplayerpresenter);
        playbackPresenter = Preconditions.checkNotNull(hubsStagePresenter);
        intentHandler = Preconditions.checkNotNull(bannerintenthandler);
        // The view holder is null-checked but not kept; the stage reaches views only through the
        // hubs view and the presenters.
        Preconditions.checkNotNull(drivingplayerviewholder);
        mHubsViews = Preconditions.checkNotNull(drivinghubsview);
        // Kept for the offline check in start, taken from the component context's activity.
        context = stageParams.activity;
    }

    @Override
    public final StageViewBinder createStageViewBinder()
    {
        // Each call builds a new binder from the player presenter, an empty observer, the hubs
        // frame, and the hubs presenter with its view binder.
        return new DrivingStageRegistrar(playerPresenter, new NoOpStage( (byte)0), mHubsViews.container, new HubsBinding(mHubsViews.hubsManager.presenter, mHubsViews.hubsViewBinder));
    }

    @Override
    public final void finish()
    {
        // Records the close reason "manual" through the view model before the activity is
        // finished.
        logEvent("manual");
        stageParams.activity.finish();
    }

    @Override
    public final void logEvent( String s)
    {
        stageViewModel.close(s);
    }

    @Override
    public final void pause()
    {
        playbackPresenter.reloadIfNeeded();
    }

    @Override
    public final void resume()
    {
        playerPresenter.destroy();
    }

    @Override
    public final void start()
    {
        // The view model starts and receives the current offline state before the player presenter
        // starts and the hub is shown.
        stageViewModel.start();
        stageViewModel.setOffline(ContextStates.isOffline(context));
        playerPresenter.start();
        playbackPresenter.showHub();
    }

    @Override
    public final void stop()
    {
        // Stops the view model, then the player presenter; the hubs presenter is not stopped here.
        stageViewModel.stop();
        playerPresenter.stop();
    }

    @Override
    public final void handleIntent( Intent intent){
        // Ends in DrivingPlayerViewHolder.onIntent, because the factory built this handler around
        // that holder.
        intentHandler.handleIntent(intent);
    }

    @Override
    public final void markPlaybackStarted()
    {
        playbackPresenter.startedPlayback = true;
    }

    @Override
    public final String getStageName()
    {
        return stageViewModel.stage.name;
    }

    @Override
    public final Serializable getStageState()
    {
        // The saved state comes only from the player presenter.
        return playerPresenter.saveState();
    }
}
