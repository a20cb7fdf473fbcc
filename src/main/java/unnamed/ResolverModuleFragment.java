package unnamed;

/**
 * A resolver module screen, one of the fragments whose injectors the activity component's fragment
 * injector map builds (see ScreenFragment).
 */
public class ResolverModuleFragment extends ScreenFragment {
}
