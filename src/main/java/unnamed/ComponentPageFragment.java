package unnamed;

/**
 * A component page screen, one of the fragments whose injectors the activity component's fragment
 * injector map builds (see ScreenFragment).
 */
public class ComponentPageFragment extends ScreenFragment {
}
