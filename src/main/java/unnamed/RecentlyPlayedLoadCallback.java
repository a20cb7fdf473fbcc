/*
 * Receives recently played items from the loader, stores them on the fragment and pushes a copy
 * into the home adapter. It then writes the items as JSON under the key that onCreate reads on the
 * next start.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.spotlets.recentlyplayed.RecentlyPlayedItem;
import com.spotify.mobile.android.spotlets.recentlyplayed.RecentlyPlayedItems;

import java.io.IOException;

final class RecentlyPlayedLoadCallback implements RecentlyPlayedListener2 {

	private Cache cache;
	private NftHomeFragment owner;

	RecentlyPlayedLoadCallback(NftHomeFragment owner, Cache cache) {
		this.owner = owner;
		this.cache = cache;
	}

	@Override
	public final void onLoaded(Object obj) {
		RecentlyPlayedItems data = (RecentlyPlayedItems) obj;
		this.owner.recentlyPlayedItems = data;
		ImmutableList<RecentlyPlayedItem> items = ImmutableList.copyOf(
				this.owner.recentlyPlayedItems.getItems());
		this.owner.homeModel.setRecentlyPlayed(items);
		try {
			// A serialization failure only skips the cache write; the adapter has already been
			// updated.
			String dataJson = NftHomeFragment.objectMapper.writeValueAsString(
					this.owner.recentlyPlayedItems);
			this.cache.edit()
				.putString(NftHomeFragment.recentlyPlayedKey, dataJson)
				.commit();
		} catch (IOException e) {
			Logger.exception(e, "Error saving recently played items.", new Object[0]);
		}
	}

	@Override
	public final void onError(String str) {
		// Errors are only logged, and the adapter keeps whatever items it already had.
		Logger.error("RecentlyPlayedDataLoader error: %s", str);
	}
}
