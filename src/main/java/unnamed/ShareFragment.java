package unnamed;

/**
 * A share screen, one of the fragments whose injectors the activity component's fragment
 * injector map builds (see ScreenFragment).
 */
public class ShareFragment extends ShareSource {
}
