package unnamed;

/** The premium page inside the app, which the premium-destination links open. */
public class PremiumDestinations extends ScreenFragment {

    /** Whether link asks for the in-app premium destination rather than the premium screen. */
    public static boolean canHandle(LinkUri link) {
        String uri = link.getNormalizedUri();
        return uri.contains("premium-destination") || uri.contains("premium_in_app_destination");
    }

    public static PremiumDestinations newInstance() {
        return withArguments(new PremiumDestinations(), ScreenFragment.ARG_URI, "spotify:premium-destination");
    }
}
