package unnamed;

/**
 * The premium page inside the app, which the premium-destination links open: the premium screen
 * (PremiumFragment: the session's plan and, for an account that is not premium, the offer that
 * opens the upsell dialog) under the premium destination's view URI.
 */
public class PremiumDestinations extends PremiumFragment {

    /** Whether link asks for the in-app premium destination rather than the premium screen. */
    public static boolean canHandle(LinkUri link) {
        String uri = link.getNormalizedUri();
        return uri.contains("premium-destination") || uri.contains("premium_in_app_destination");
    }

    public static PremiumDestinations newInstance() {
        return withArguments(new PremiumDestinations(), ScreenFragment.ARG_URI,
                com.spotify.music.libs.viewuri.ViewUris.PREMIUM.getUriString());
    }
}
