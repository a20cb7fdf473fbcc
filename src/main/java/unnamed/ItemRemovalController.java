/*
 * Removes a card from the current page after an optional delay. scheduleRemoval posts a what=1
 * message carrying the card to a main-looper Handler. The Handler callback finds the card's
 * adapter position by identity, rebuilds the page with the card dropped from every tab, installs
 * the new page and notifies the adapter. Subclasses supply the adapter and the page getter and
 * setter. Pending removals can be cancelled one card at a time or all at once on destroy.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.google.common.collect.Lists;
import com.spotify.mobile.android.porcelain.PorcelainAdapter;
import com.spotify.mobile.android.porcelain.json.PorcelainJsonPage;
import com.spotify.mobile.android.porcelain.json.PorcelainJsonPage.JsonTab;
import com.spotify.mobile.android.porcelain.json.PorcelainJsonSpace;
import com.spotify.mobile.android.porcelain.json.collection.PorcelainJsonImmutableLinearCollection;
import com.spotify.mobile.android.porcelain.json.item.PorcelainJsonItem;

import java.util.List;

public abstract class ItemRemovalController extends LifecycleAdapter {
	private final Handler handler;
	
	public ItemRemovalController() {
		Assertions.assertMainThread("Not called on main looper");
		// new Handler(Callback) binds to the constructing thread's looper. The main-thread
		// assertion above ensures that looper is the main looper, so removals run on the UI
		// thread.
		this.handler = new Handler(new Handler.Callback() {
			public final boolean handleMessage(Message message) {
				if (message.what == 1) {
					ItemRemovalController irc = ItemRemovalController.this;
					Card2 itemToRemove = (Card2)Preconditions2.checkNotNull(message.obj);
					Assertions.assertMainThread("Not called on main looper");
					irc.getAdapter().updateItem(itemToRemove, null);
					PorcelainAdapter adapter = irc.getAdapter();
					int indexToRemove = -1;
					// The position must be found before setPage swaps the data, because
					// notifyItemRemoved needs the index the card had. Example: adapter [A, B, C]
					// and removing B gives index 1.
					for (int i = 0; i < adapter.getItemCount(); i++) {
						if (adapter.getItemAt(i) == itemToRemove) {
							indexToRemove = i;
							break;
						}
					}
					// If the card is no longer in the adapter, for example because it was already
					// removed, the page and adapter are left untouched.
					if (indexToRemove != -1) {
						PorcelainJsonPage currentPage = irc.getPage();
						// Header, title and page identifier are carried over unchanged; only the
						// tabs' item lists change.
						irc.setPage(new PorcelainJsonPage(ItemRemovalController.tabsWithoutItem(currentPage.getSpaces(), itemToRemove), null, currentPage.getHeader(), currentPage.getTitle(), currentPage.getPageIdentifier()));
						irc.getAdapter().notifyItemRemoved(indexToRemove);
					}
					return true;
				}
				return true;
			}
		});
	}

	private static PorcelainJsonImmutableLinearCollection withoutItem(PorcelainJsonImmutableLinearCollection collection, Card2 itemToRemove) {
		List<PorcelainJsonItem> newItems = Lists.newArrayListWithCapacity(collection.getItemCount());
		int i = 0;
		while (i < collection.getItemCount()) {
			PorcelainJsonItem item = collection.getItem(i);
			// Compares by identity, not equals. Every occurrence of that exact object is dropped
			// and the other items keep their order.
			if (item != itemToRemove) {
				newItems.add(item);
			}
			i++;
		}
		return new PorcelainJsonImmutableLinearCollection(collection.getId(), newItems);
	}

	static List<PorcelainJsonPage.JsonTab> tabsWithoutItem(List<DataSetPage> tabs, Card2 itemToRemove) {
		List<PorcelainJsonPage.JsonTab> newTabs = Lists.newArrayListWithCapacity(tabs.size());
		for (DataSetPage tab : tabs) {
			// Every tab must be a JsonTab; a tab of any other DataSetPage type makes the whole
			// rebuild throw.
			Preconditions2.checkArgument((tab instanceof PorcelainJsonPage.JsonTab));
			PorcelainJsonSpace space = (PorcelainJsonSpace)tab.getSpace();
			// Each space is rebuilt with the same grid settings and extra data, and only its views
			// collection is filtered.
			newTabs.add(new PorcelainJsonPage.JsonTab(new PorcelainJsonSpace(withoutItem(space.getViews(), itemToRemove), Boolean.valueOf(space.shouldAdjustCardGridRows()), Integer.valueOf(space.getDefaultCardGridMaxRows()), space.getExtraData()), (String)tab.getTitle(), tab.getId(), tab.getNextDataSet()));
		}
		return newTabs;
	}

	public abstract PorcelainAdapter getAdapter();

	public abstract PorcelainJsonPage getPage();

	public abstract void setPage(PorcelainJsonPage page);

	public final void cancelRemoval(Card2 item) {
		// The Handler matches queued messages whose obj is this same object, so only this card's
		// pending removal is dropped.
		this.handler.removeMessages(1, item);
	}

	public final void scheduleRemoval(Card2 item, long delay) {
		Preconditions2.checkNotNull(item);
		boolean validDelay;
		// For a long, delay > -1 means delay >= 0. A negative delay fails the check below.
		if (delay > -1) {
			validDelay = true;
		} else {
			validDelay = false;
		}
		Preconditions2.checkArgument(validDelay);
		// Rescheduling replaces the earlier request rather than adding one. Example:
		// scheduleRemoval(card, 5000) and then scheduleRemoval(card, 0) removes the card once,
		// right away.
		cancelRemoval(item);
		this.handler.sendMessageDelayed(this.handler.obtainMessage(1, item), delay);
	}

	@Override
	public final void onDestroy() {
		this.handler.removeCallbacksAndMessages(null);
	}

}
