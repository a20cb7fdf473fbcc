package unnamed;

/** The video presenter screen that a link opens (see ScreenFragment). */
public class VideoPresenter2 extends ScreenFragment {
    public static VideoPresenter2 newInstance(String uri) {
        return withArguments(new VideoPresenter2(), ScreenFragment.ARG_URI, uri);
    }
}
