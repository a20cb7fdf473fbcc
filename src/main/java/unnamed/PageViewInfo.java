package unnamed;

import com.spotify.instrumentation.PageIdentifiers;

/** What a page-view event names: the page's identifier and, when it has one, its view URI. */
public final class PageViewInfo {

    public final String pageIdentifier;
    public final String viewUri;

    private PageViewInfo(String pageIdentifier, String viewUri) {
        this.pageIdentifier = pageIdentifier;
        this.viewUri = viewUri;
    }

    public static PageViewInfo create(PageIdentifiers page, String viewUri) {
        return new PageViewInfo(page.mPageIdentifier, viewUri);
    }

    @Override
    public String toString() {
        return viewUri == null ? pageIdentifier : pageIdentifier + " " + viewUri;
    }
}
