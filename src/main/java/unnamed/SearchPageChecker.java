package unnamed;

/** Tells search pages (pages that carry the term they are for) from other pages. */
public final class SearchPageChecker {
    private SearchPageChecker() {
    }

    public static boolean isSearchPage(HubsViewModel model) {
        return model != null && model.custom().string("searchTerm") != null;
    }
}
