package unnamed;

/**
 * A reducer screen, one of the fragments whose injectors the activity component's fragment
 * injector map builds (see ScreenFragment).
 */
public class ReducerFragment extends Reducer {
}
