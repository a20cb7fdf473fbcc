/*
 * Handles a tap on a carousel card whose target is assisted curation: it logs a create-mix hit
 * with the item's position, then asks the adapter's createMixListener to open curation.
 */
package unnamed;

import android.view.View;

final class NftCarouselCreateMixListener implements View.OnClickListener {

	private NftCarouselAdapter adapter;
	private HubsComponentModel item;

	NftCarouselCreateMixListener(NftCarouselAdapter adapter, HubsComponentModel item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View view) {
		if (this.adapter.createMixListener != null) {
			HubsTarget target = this.item.target();
			if (target != null) {
				String targetUri = target.uri();
				if (targetUri != null) {
					HubsBundle logging = this.item.logging();
					// The position is found by equality in the adapter's current items, so it is
					// -1 if that list no longer holds this item.
					int position = this.adapter.items.indexOf(this.item);
					String source = logging.string("ui:source");
					String group = logging.string("ui:group");
					this.adapter.analytics.sendOpEvent(targetUri, "hit", "create-mix", source, group, position);
					this.adapter.createMixListener.openAssistedCuration();
				}
			}
		}
	}
}
