package unnamed;

/** Receives the colour index (a colour int) picked from a loaded image. */
public interface IndexCallback {
    void onIndex(int index);
}
