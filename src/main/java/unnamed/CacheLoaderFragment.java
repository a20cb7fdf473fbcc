package unnamed;

/**
 * A cache loader screen, one of the fragments whose injectors the activity component's fragment
 * injector map builds (see ScreenFragment).
 */
public class CacheLoaderFragment extends ScreenFragment {
}
