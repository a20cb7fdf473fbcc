package unnamed;

/**
 * A model module screen, one of the fragments whose injectors the activity component's fragment
 * injector map builds (see ScreenFragment).
 */
public class ModelModuleFragment2 extends ScreenFragment {
}
