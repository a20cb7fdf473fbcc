package unnamed;

/**
 * A free tier collection screen, one of the fragments whose injectors the activity component's fragment
 * injector map builds (see ScreenFragment).
 */
public class FreeTierCollectionFragment extends ScreenFragment {
}
