package unnamed;

import rx.Observable;

/** The auto-trial playback source of the activity graph (see PlayerStateSource). */
public class AutoTrialStateStore extends PlayerStateSource {
    public AutoTrialStateStore(Observable<AutoTrialState> states) {
        super(states);
    }
}
