package unnamed;

/**
 * Sink for playback progress and track duration, both as int values.
 */
public interface ProgressDisplay {

	public abstract void setProgress(int i);

	public abstract void setDuration(int i);

}
