package unnamed;

import com.spotify.mobile.android.ui.activity.upsell.autotrial.service.AutoTrialPlayer;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * The state of the automatic trial's playback, shared by the player service that plays and the
 * screens that show the trial dialog (one per process): the latest update, and every change.
 */
public class AutoTrialState {

    private final BehaviorSubject<PlayerStateUpdate> updates = BehaviorSubject.create(PlayerStateUpdate.IDLE);

    public void publish(AutoTrialPlayer.State state, String trackUri) {
        updates.onNext(new PlayerStateUpdate(state, trackUri));
    }

    public PlayerStateUpdate current() {
        return updates.getValue();
    }

    /** The current update, then each new one. */
    public Observable<PlayerStateUpdate> updates() {
        return updates;
    }

    /** This state, again at each change. */
    public Observable<AutoTrialState> changes() {
        return updates.map(new rx.functions.Func1<PlayerStateUpdate, AutoTrialState>() {
            @Override
            public AutoTrialState call(PlayerStateUpdate update) {
                return AutoTrialState.this;
            }
        });
    }
}
