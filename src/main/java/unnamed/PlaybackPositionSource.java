package unnamed;

import rx.Observable;

/**
 * PositionSourceBase over a Long stream, passing both constructor arguments straight to the base
 * class.
 */
public final class PlaybackPositionSource extends PositionSourceBase<Long> {
    public PlaybackPositionSource(Observable<Long> observable, CellTracker cellTracker) {
        super(observable, cellTracker);
    }
}
