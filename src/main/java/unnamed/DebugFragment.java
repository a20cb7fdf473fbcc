package unnamed;

/** The debug screen that a link opens (see ScreenFragment). */
public class DebugFragment extends ScreenFragment {
    public static DebugFragment newInstance() {
        return withArguments(new DebugFragment());
    }
}
