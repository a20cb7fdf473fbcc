package unnamed;

/**
 * Base of the full-screen feature fragments (now playing, education, assisted curation): an app
 * fragment that its graphs also use as the lifecycle owner (CellTracker) of their resolvers.
 */
public abstract class BaseFragment2 extends CellTrackingFragment {
}
