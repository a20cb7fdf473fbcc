package unnamed;

/** Reads what hubs component models say about their target and state. */
public final class HubsModelHelper {
    private HubsModelHelper() {
    }

    /** Whether the target opens a link (it has a URI), rather than only running actions. */
    public static boolean isUriTarget(HubsTarget target) {
        return target != null && target.uri() != null && !target.uri().isEmpty();
    }

    /** Whether the model is marked as followed (its "following" custom value). */
    public static boolean isFollowed(HubsComponentModel model) {
        return model.custom().boolValue("following", false);
    }
}
