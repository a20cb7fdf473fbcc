/*
 * Receives the loaded item set, keeps only items that are not stale, keyed by URI, replaces the
 * store's map with them and writes the filtered set back to the cache. Load errors are only
 * logged, and the store's current map stays untouched.
 */
package unnamed;

import com.google.common.collect.Maps;
import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.fresh.FreshItem;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import rx.SingleSubscriber;

public final class FreshItemStore$1 extends SingleSubscriber<Set<FreshItem>> {
    private FreshItemStore store;
    public FreshItemStore$1(FreshItemStore store){
        this.store = store;
    }
    public final void onSuccess(Set<FreshItem> items) {

            Map map = Maps.newHashMapWithExpectedSize(items.size());
            Iterator iterator = items.iterator();

            while (iterator.hasNext()) {
                FreshItem freshItem = (FreshItem) iterator.next();
                // isStale applies the seven-day limit; an item exactly seven days old is kept.
                if (!FreshItemStore.isStale(freshItem.lastUpdated())) {
                    // Items sharing a URI overwrite each other, and whichever comes last in
                    // iteration stays.
                    map.put(freshItem.uri(), freshItem);
                }
            }

            this.store.items = map;
            // Persisting after filtering also drops stale entries from the stored array.
            this.store.persist();
            Logger.debug("Got %d entries after filtering", new Object[]{this.store.items.size()});
    }

    public final void onError(Throwable error) {
            Logger.debug(error, "Failed to load fresh cache", new Object[0]);
    }
}
