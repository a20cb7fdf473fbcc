package unnamed;

/** The app's own lifecycle events that outlive a single screen. */
public interface AppLifecycle {
    /** Called once a crash has been reported, before the process goes down. */
    void onCrash();
}
