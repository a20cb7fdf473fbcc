package unnamed;

/** The queue screen that a link opens (see ScreenFragment). */
public class QueueFragment extends ScreenFragment {
    public static QueueFragment newInstance() {
        return withArguments(new QueueFragment());
    }
}
