/*
 * Records dismissed start-page item ids as a set stored under one cache key. dismiss reads the
 * set, returns if the id is already there, and otherwise writes a new HashSet with the id added.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class StartPageDismissController extends LifecycleAdapter {
	public static final CacheKey<Object, Set<String>> DISMISSED_KEY = CacheKey.create("startpage-actionitem-closed");
	public final Cache<Object> store;
	
	public StartPageDismissController(Cache<Object> store) {
		this.store = (Cache)Preconditions2.checkNotNull(store);
	}

	public final void dismiss(String item) {
		Set<String> items;
		boolean same;
		Set<String> dismissedItems = this.store.get(DISMISSED_KEY, null);
		if (dismissedItems == null) {
			items = null;
		} else {
			// items is non-null only when the id is already recorded, and that is the only case
			// that skips the write below.
			items = !dismissedItems.contains(item) ? null : dismissedItems;
		}
		if (items != null) {
			return;
		} else {
			if (dismissedItems == null) {
				same = true;
			} else {
				same = false;
			}
			if (same) {
				items = new HashSet<String>();
			} else {
				// Copies the cached set instead of changing it, then writes the copy back.
				// Example: stored {a} and dismiss("b") stores {a, b}; dismiss("a") writes nothing.
				items = new HashSet<String>(dismissedItems);
			}
			items.add(item);
			this.store.edit().put(DISMISSED_KEY, items).apply();
			return;
		}
	}
}
