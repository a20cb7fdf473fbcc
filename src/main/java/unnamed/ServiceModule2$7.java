/*
 * Factory for TrackerRegistry, holding a one-element array whose only tracker is a new
 * SessionTracker.
 */
package unnamed;

final class ServiceModule2$7 implements ServiceFactory<TrackerRegistry> {

	ServiceModule2$7() {
		
	}

	@Override
	public final TrackerRegistry create() {
		
		int index = 0;
		Tracker trackers[] = new Tracker[1];
		trackers[index] = new SessionTracker();
		
		return new TrackerRegistry(trackers);
	}

}
