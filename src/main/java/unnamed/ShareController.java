package unnamed;

import com.spotify.android.flags.Flags;

/** Shares an item of the page: logs the share and opens the system share sheet. */
public final class ShareController {
    private final FragmentRouter router;
    private final ShareHelper helper;
    private final ShareTextFormatter textFormatter;
    private final ShareUriFormatter uriFormatter;
    private final ShareLogger logger;
    private final Flags flags;

    public ShareController(FragmentRouter router, ShareHelper helper, ShareTextFormatter textFormatter,
            ShareUriFormatter uriFormatter, ShareLogger logger, Flags flags) {
        this.router = router;
        this.helper = helper;
        this.textFormatter = textFormatter;
        this.uriFormatter = uriFormatter;
        this.logger = logger;
        this.flags = flags;
    }

    /** Shares uri under title from viewUri; false when there is nothing to share or no page to share from. */
    public boolean share(String title, String uri, String viewUri) {
        String link = uriFormatter.format(uri);
        if (link == null) {
            return false;
        }
        logger.logShare(uri, viewUri);
        return router.startActivity(helper.createShareIntent(title, textFormatter.format(title, link)));
    }
}
