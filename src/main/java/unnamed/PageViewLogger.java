package unnamed;

/**
 * Logs the page views of a screen: each view goes into the app's event log with the page's
 * identifier, and the page's logging context hears of the page change.
 */
public class PageViewLogger {

    private final LoggingContext2 loggingContext;

    public PageViewLogger(LoggingContext2 loggingContext) {
        this.loggingContext = loggingContext;
    }

    public LoggingContext2 getLoggingContext() {
        return loggingContext;
    }

    /** The page with the given URI is now shown. */
    public void logPageView(String pageUri) {
        if (loggingContext != null) {
            loggingContext.onPageChanged(pageUri);
        }
        new EventLogger3().log(new PageView(loggingContext == null ? null : loggingContext.pageIdentifier, pageUri));
    }

    /** The page with the given identifier and URI is now shown (logged under that identifier). */
    public void logPageView(String pageIdentifier, String pageUri) {
        if (loggingContext != null) {
            loggingContext.onPageChanged(pageUri);
        }
        new EventLogger3().log(new PageView(pageIdentifier, pageUri));
    }

    /** A page view: the page identifier and the URI of the page shown. */
    static final class PageView extends Event2 {
        PageView(String pageIdentifier, String pageUri) {
            super("page-view");
            putParameter("page", pageIdentifier);
            putParameter("page_uri", pageUri);
            putParameter("timestamp", Clock.now());
        }
    }
}
