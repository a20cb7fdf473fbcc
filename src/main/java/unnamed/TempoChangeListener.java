package unnamed;

/**
 * Told the tempo (steps per minute) that the tempo selector moved to.
 */
public interface TempoChangeListener {
    void onTempoChanged(int tempo);
}
