/*
 * Callable that defers FreshItemCache.loadItems until call() runs, so the cache read happens on
 * whichever thread invokes it.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class FreshItemCache$1 implements Callable {
    private FreshItemCache itemCache;
    public FreshItemCache$1(FreshItemCache itemCache){
        this.itemCache = itemCache;
    }

    @Override
    public final Object call() throws Exception {
        return this.itemCache.loadItems();
    }
}
