/*
 * Stage that subscribes the playback manager's play-first check when it starts and unsubscribes it
 * when it stops, starting and stopping its view binder alongside. The binder exists only after
 * createStageViewBinder, so start and stop skip it until then. PLAY_FIRST_CLASS_NAME is the key
 * PlayFirstStageViewBinder uses to look up this stage's registered components.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.spotify.mobile.android.spotlets.drivingmode.stages.playfirst.DrivingPlaybackManager;

import java.io.Serializable;
import rx.Observable;

public final class PlayFirstStage extends AbstractStage
{

    public static final Object PLAY_FIRST_CLASS_NAME;
    private final DrivingPlaybackManager playbackManager;
    private final ViewContext viewContext;
    // The stage's view binder (the audiopilot's views), started and stopped with the stage.
    private PlayFirstStageViewBinder viewBinder;

    public PlayFirstStage(DrivingPlaybackManager drivingplaybackmanager, final ViewContext viewContext)
    {
        playbackManager = Preconditions.checkNotNull(drivingplaybackmanager);
        this.viewContext = Preconditions.checkNotNull(viewContext);
    }

    @Override
    public final StageViewBinder createStageViewBinder()
    {
        // Keeps the created binder so later start and stop calls reach it; a second call replaces
        // the kept one.
        return viewBinder = new PlayFirstStageViewBinder();
    }

    @Override
    public final void finish()
    {
        viewContext.finish();
    }


    @Override
    public final String getStageName()
    {
        return "";
    }

    @Override
    public final Serializable getStageState()
    {
        return null;
    }

    @Override
    public final void logEvent(String s)
    {
    }

    @Override
    public final void resume()
    {
    }

    @Override
    public final void start()
    {
        DrivingPlaybackManager manager = playbackManager;
        Observable observable = manager.playFirstCheck;
        // Subscribes the manager's play-first subscriber to its check observable; stop
        // unsubscribes that same subscriber.
        ObservableSubscribe.subscribe(manager.playFirstSubscriber, observable);
        if (viewBinder != null) {
            viewBinder.start();
        }
    }

    @Override
    public final void stop()
    {
        playbackManager.playFirstSubscriber.unsubscribe();
        if (viewBinder != null) {
            viewBinder.stop();
        }
    }


    static 
    {
        PLAY_FIRST_CLASS_NAME = "com.spotify.mobile.android.spotlets.drivingmode.stages.playfirst.PlayFirst";
    }
}
