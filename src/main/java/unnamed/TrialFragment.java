package unnamed;

/**
 * A trial screen, one of the fragments whose injectors the activity component's fragment
 * injector map builds (see ScreenFragment).
 */
public class TrialFragment extends ScreenFragment {
}
