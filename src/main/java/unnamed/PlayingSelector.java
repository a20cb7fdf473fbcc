package unnamed;

/**
 * Maps a state to its playing flag, which is true while a source is still preparing.
 */
public final class PlayingSelector implements rmp {
    @Override
    public final Object call(Object obj) {
        return Boolean.valueOf(((PlaybackState) obj).playing);
    }
}
