package unnamed;

import rx.Observable;

/**
 * The latest playback position (or another value of the playing track) while the screen is
 * started; see ObservableSubscriber.
 */
public abstract class PositionSourceBase<T> extends ObservableSubscriber<T> {
    protected PositionSourceBase(Observable<T> observable, CellTracker lifecycle) {
        super(observable, lifecycle);
    }
}
