package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A listener registry that lets users add one or more listeners and calls each of them on
 * {@link #notifyProgress(String, float)}. Not thread safe.
 */
public final class ListenerRegistry3 implements PlayerListenerRegistry {
	/**
	 * Listeners are called in the order they were added.
	 */
	private final List<ProgressListener2> listeners = new ArrayList<>();

	public final void notifyProgress(String trackUri, float progress) {
		// Adding or removing a listener from inside a callback changes the list during iteration
		// and may throw ConcurrentModificationException.
		for (ProgressListener2 listener : listeners) {
			listener.onProgress(trackUri, progress);
		}
	}

	/** The names the curation pages call notifyProgress by. */
	public final void setProgress(String trackUri, float progress) {
		notifyProgress(trackUri, progress);
	}

	public final void updateProgress(String trackUri, float progress) {
		notifyProgress(trackUri, progress);
	}

	public final void setTrackProgress(String trackUri, float progress) {
		notifyProgress(trackUri, progress);
	}

	@Override public final void addListener(ProgressListener2 progressListener) {
		// Null is rejected, and a listener added twice is called twice per update.
		listeners.add(NullChecks.checkNotNull(progressListener));
	}

	@Override public final void removeListener(ProgressListener2 progressListener) {
		// Removes only the first matching entry.
		listeners.remove(NullChecks.checkNotNull(progressListener));
	}
}
