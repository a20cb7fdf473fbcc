package unnamed;

/** The lyrics screen that a link opens (see ScreenFragment). */
public class LyricsFragment extends ScreenFragment {
}
