package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.spotify.base.java.logging.Logger;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Binds the play-first stage's registered AudiopilotPresenter to the audiopilot views of the
 * stage's layout while the stage runs. The audiopilot plays only when the driver taps its button:
 * the first tap follows its states (it loads the hub's playlists and plays one), later taps refresh
 * (the next playlist); the title shows the playlist played. Until then the stage's own playback
 * (DrivingPlaybackManager) is left alone.
 */
public final class PlayFirstStageViewBinder extends DrivingFeature
{

    private final AudiopilotPresenter audiopilot;
    private final View button;
    private final TextView title;
    private Subscription states;

    public PlayFirstStageViewBinder()
    {
        audiopilot = ComponentRegistry.forStage(PlayFirstStage.PLAY_FIRST_CLASS_NAME).get(AudiopilotPresenter.class);
        Activity activity = audiopilot.viewContext.activity;
        button = activity.findViewById(R.id.audiopilot_button);
        title = (TextView) activity.findViewById(R.id.audiopilot_title);
    }

    /** The stage started: the button plays the audiopilot. */
    public void start()
    {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (states != null && !states.isUnsubscribed()) {
                    audiopilot.refresh();
                    return;
                }
                states = audiopilot.states.subscribe(new Action1<AudiopilotState>() {
                    @Override
                    public void call(AudiopilotState state) {
                        title.setText(state.playlist.title);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        Logger.error("Audiopilot could not load its playlists", new Object[0]);
                    }
                });
            }
        });
    }

    /** The stage stopped: the audiopilot's states are no longer followed. */
    public void stop()
    {
        button.setOnClickListener(null);
        if (states != null) {
            states.unsubscribe();
            states = null;
        }
    }
}
