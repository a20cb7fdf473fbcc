package unnamed;

/** Something that follows the app's session (see TrackerRegistry). */
public interface Tracker {
    void start();

    void stop();
}
