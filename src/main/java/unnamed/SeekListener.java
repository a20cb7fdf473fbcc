package unnamed;

/**
 * Seek-bar callbacks that SeekController implements: a requested seek and its end.
 */
public interface SeekListener {
    void onSeekFinished();

    void onSeekRequested(int progress, boolean fromUser);
}
