package unnamed;

/**
 * The navigation banner's start or end, for the event log: the banner session, what happened,
 * why it ended (end only), the instruction shown, a count and whether the route was recalculated.
 */
public final class WazeBannerEvent extends Event2 {

    public WazeBannerEvent(String sessionId, String action, String endReason, String instruction, long count,
            boolean isRerouting) {
        super("navigation_banner");
        putParameter("session_id", sessionId);
        putParameter("action", action);
        putParameter("end_reason", endReason);
        putParameter("instruction", instruction);
        putParameter("count", count);
        putParameter("rerouting", isRerouting);
    }

    /** One line for the log. */
    public String describe() {
        return getName() + getParameters();
    }
}
