package unnamed;

/** The auto-trial dialog as the now-playing screen shows it (wired by AutoTrialScreenComponentImpl). */
public class AutoTrialScreen extends AutoTrialHost {

    public static AutoTrialScreen newInstance(String contextUri, String trackUri) {
        AutoTrialScreen screen = new AutoTrialScreen();
        screen.setArguments(AutoTrialHost.newInstance(contextUri, trackUri).getArguments());
        return screen;
    }
}
