/*
 * Handles a tap on an ordinary carousel card: when the item has a target URI, it logs a
 * navigate-forward hit and starts the activity that NavigationIntents builds for that URI.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

final class NftCarouselNavigateListener implements View.OnClickListener {

	private NftCarouselAdapter adapter;
	private HubsComponentModel item;

	NftCarouselNavigateListener(NftCarouselAdapter adapter, HubsComponentModel item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View view) {
		HubsTarget target = this.item.target();
		if (target != null) {
			String targetUri = target.uri();
			if (targetUri != null) {
				HubsBundle logging = this.item.logging();
				// The position is looked up at click time in the adapter's current items, giving
				// -1 if the item is no longer there.
				int position = this.adapter.items.indexOf(this.item);
				String source = logging.string("ui:source");
				String group = logging.string("ui:group");
				this.adapter.analytics.sendOpEvent(targetUri, "hit", "navigate-forward", source, group, position);
				Intent intent = NavigationIntents.forUri(this.adapter.context, targetUri).intent;
				this.adapter.context.startActivity(intent);
			}
		}
	}
}
