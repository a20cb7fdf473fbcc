package unnamed;

/**
 * A track store screen, one of the fragments whose injectors the activity component's fragment
 * injector map builds (see ScreenFragment).
 */
public class TrackStoreFragment extends TrackStore {
}
