package unnamed;

/** What the driving view's carousel and collection button ask of the player. */
public interface DrivingPresenter {
    void skipToNext();

    void skipToPrevious();

    void addToCollection();

    void removeFromCollection();
}
