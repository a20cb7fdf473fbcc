package unnamed;


/** A screen that logs what happens on it through its screen tracker. Its members are set by the player activity graph. */
public class ScreenTrackerTarget extends BaseFragment {
    ScreenTracker screenTracker;
}
