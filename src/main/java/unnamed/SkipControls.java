package unnamed;

/**
 * Skip in either direction, plus a refresh for when skipping is disabled.
 */
public interface SkipControls {

	public abstract void skipNext();

	public abstract void skipPrevious();

	public abstract void refreshIfDisabled();

}
