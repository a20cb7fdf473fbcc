package unnamed;

/** The concerts hub presenter as its view sees it: active while the page is shown. */
public interface EventsHubPresenterContract {
    void setActive(boolean active);
}
