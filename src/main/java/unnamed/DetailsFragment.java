package unnamed;

/**
 * A details screen, one of the fragments whose injectors the activity component's fragment
 * injector map builds (see ScreenFragment).
 */
public class DetailsFragment extends ScreenFragment {
}
