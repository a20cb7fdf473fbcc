package unnamed;

/**
 * A service screen, one of the fragments whose injectors the activity component's fragment
 * injector map builds (see ScreenFragment).
 */
public class ServiceFragment extends AppService {
}
