/*
 * Holds one PlaylistDataLoader and derives its page stream from an external Boolean stream.
 */
package unnamed;
import rx.Observable;

final class PlayerStateStream {
    ValueSubject<PlaylistDataLoader> stateSubject;
    final PlaylistDataLoader stateHolder;
    final Observable<PlaylistItemPage> trackStream;

    PlayerStateStream(PlaylistDataLoader playlistDataLoader,
        Observable<Boolean> observable2) {
        stateHolder = playlistDataLoader;
        stateSubject = ValueSubject.create(this.stateHolder, true);
        StateCombiner stateCombiner = new StateCombiner();
        // Each new Boolean makes StateCombiner reconfigure the shared loader, and switchMap drops
        // the previous loader subscription for the new one; nothing is emitted until the Boolean
        // stream has emitted once.
        trackStream = Observable.combineLatest(stateSubject, observable2, stateCombiner).switchMap(new ObservableUnwrapper());
    }
}
