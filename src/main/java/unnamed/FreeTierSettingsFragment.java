package unnamed;

/**
 * A free tier settings screen, one of the fragments whose injectors the activity component's fragment
 * injector map builds (see ScreenFragment).
 */
public class FreeTierSettingsFragment extends FreeTierSettingsModule {
}
