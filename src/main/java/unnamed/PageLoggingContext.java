package unnamed;

/** The logging context of a page that logged itself through a ViewUriLogger (its last page). */
public class PageLoggingContext extends LoggingContext2 {

    protected PageLoggingContext(String pageIdentifier, String viewUri) {
        super(pageIdentifier, viewUri);
    }

    public static PageLoggingContext of(ViewUriLogger logger) {
        return new PageLoggingContext(logger.lastPageIdentifier, logger.lastViewUri);
    }
}
