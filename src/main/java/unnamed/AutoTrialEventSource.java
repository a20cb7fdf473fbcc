package unnamed;

import rx.Observable;

/** The auto-trial playback source of the now-playing graph (see PlayerStateSource). */
public class AutoTrialEventSource extends PlayerStateSource {
    public AutoTrialEventSource(Observable<AutoTrialState> states) {
        super(states);
    }
}
