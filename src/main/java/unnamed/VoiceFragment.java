package unnamed;

/** The voice screen that a link opens (see ScreenFragment). */
public class VoiceFragment extends ScreenFragment {
    public static VoiceFragment newInstance() {
        return withArguments(new VoiceFragment());
    }
}
