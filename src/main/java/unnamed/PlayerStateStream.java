package unnamed;

final class PlayerStateStream {
    rvd<PlaylistDataLoader> stateSubject;
    final PlaylistDataLoader stateHolder;
    final rlh<PlaylistResponse> trackStream;

    PlayerStateStream(PlaylistDataLoader playlistDataLoader,
        rlh<Boolean> observable2) {
        stateHolder = playlistDataLoader;
        stateSubject = rvd.a(this.stateHolder, true);
        StateCombiner stateCombiner = new StateCombiner();
        // Each pairing runs through StateCombiner, which sets availableOnly and subscribes the
        // loader.
        trackStream = rlh.a(stateSubject, observable2, stateCombiner).j(new ObservableUnwrapper());
    }
}
