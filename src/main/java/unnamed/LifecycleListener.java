package unnamed;

/**
 * Callback pair for the start and stop of a lifecycle.
 */
public interface LifecycleListener {
	void onStart();

	void onStop();
}
