package unnamed;


/** A screen that uses its activity's service. Its members are set by the player activity graph. */
public class ActivityServiceTarget extends BaseFragment {
    ActivityService activityService;
}
