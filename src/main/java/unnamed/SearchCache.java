package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The pages of the last searches, by query, so that going back to a query shows its page at once. */
public final class SearchCache {
    private static final int MAX_ENTRIES = 20;

    private final Map<DrilldownQuery, HubsViewModel> pages = new LinkedHashMap<DrilldownQuery, HubsViewModel>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<DrilldownQuery, HubsViewModel> eldest) {
            return size() > MAX_ENTRIES;
        }
    };

    public synchronized HubsViewModel get(DrilldownQuery query) {
        return pages.get(query);
    }

    public synchronized void put(DrilldownQuery query, HubsViewModel page) {
        pages.put(query, page);
    }

    public synchronized void clear() {
        pages.clear();
    }
}
