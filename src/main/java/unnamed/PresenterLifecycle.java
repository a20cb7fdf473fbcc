package unnamed;

/** A presenter that runs while its connection is up: onStart gets the connected service. */
public interface PresenterLifecycle {
    void onStart(Object service);

    void onStop();
}
