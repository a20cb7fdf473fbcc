package unnamed;

/** The running screen that a link opens (see ScreenFragment). */
public class RunningFragment extends ScreenFragment {
    public static RunningFragment newInstance() {
        return withArguments(new RunningFragment());
    }
}
