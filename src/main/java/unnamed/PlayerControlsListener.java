package unnamed;

/** What the driving player's controls ask of the player. */
public interface PlayerControlsListener {
    void skipToNext();

    void skipToPrevious();

    void pause();

    void resume();

    void addToCollection();

    void removeFromCollection();
}
