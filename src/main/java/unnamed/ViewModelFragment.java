package unnamed;

/**
 * A view model screen, one of the fragments whose injectors the activity component's fragment
 * injector map builds (see ScreenFragment).
 */
public class ViewModelFragment extends ScreenFragment {
}
