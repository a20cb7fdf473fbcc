package unnamed;

/**
 * A progress display that also receives lifecycle start and stop calls.
 */
public interface ProgressBarView extends ProgressDisplay {
	public abstract void onStart();
	public abstract void onStop();
}
