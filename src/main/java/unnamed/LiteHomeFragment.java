package unnamed;

/** The lite home screen that a link opens (see ScreenFragment). */
public class LiteHomeFragment extends ScreenFragment {
}
