package unnamed;

/**
 * A track store screen: the screens the activity component's TrackStoreBuilder injects, with the activity's
 * navigator (see TrackStoreFragment).
 */
public abstract class TrackStore extends ScreenFragment {
    public Navigator navigator;
}
