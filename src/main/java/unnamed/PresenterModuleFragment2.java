package unnamed;

/**
 * A presenter module screen, one of the fragments whose injectors the activity component's fragment
 * injector map builds (see ScreenFragment).
 */
public class PresenterModuleFragment2 extends ScreenFragment {
}
