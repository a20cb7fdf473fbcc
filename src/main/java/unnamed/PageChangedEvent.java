package unnamed;

/** The page that is shown changed: pageUri() is the URI of the page now shown. */
public final class PageChangedEvent implements PageEvent {

    private final String pageUri;

    public PageChangedEvent(String pageUri) {
        this.pageUri = pageUri;
    }

    public String pageUri() {
        return pageUri;
    }

    @Override
    public String toString() {
        return "PageChangedEvent{" + pageUri + '}';
    }
}
