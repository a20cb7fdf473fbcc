package unnamed;

/**
 * What drives the hubs search page while it is started: it searches the page's query and shows
 * the results through the page's hubs presenter, and it handles what the page's items do. The
 * graph picks HubsSearchPresenter or, for a page opened to pick a radio station,
 * LegacyHubsNavigationHandler (see HubsNavigationHandlerFactory).
 */
public interface HubsNavigationHandler {
    /** Starts searching and showing; called when the page starts. */
    void start();

    /** Stops what start began; called when the page stops. */
    void stop();
}
