/*
 * Fills a TextRowView from a TrackCursorItem: title, a bullet-joined subtitle, active and enabled
 * state, offline and explicit labels, and a playability state.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.spotify.android.flags.Flags;

public final class RowBinder {
	public static void bindRow(Context context, TextRowView rowView, TrackCursorItem itemData, RowDisplayOptions callbacks, Flags flag, boolean n) {
		rowView.setAccessory(ClickHandler.createDefaultAccessory(context));
		rowView.getRootView().setTag(itemData);
		// The prefix shows only when enabled and non-empty, and details only when enabled. With
		// prefix P, description D and details X, both on gives "P • D • X"; with both off the
		// subtitle is just "D".
		StringBuilder subtitle = new StringBuilder();
		if (callbacks.showPrefix() && !TextUtils.isEmpty(itemData.prefix)) {
			subtitle.append(itemData.prefix).append(" \u2022 ");
		}
		if (callbacks.showDetails()) {
			subtitle.append(itemData.description).append(" \u2022 ").append(itemData.details);
		} else {
			subtitle.append(itemData.description);
		}
		rowView.setText(itemData.title);
		rowView.setSubtitle(subtitle.toString());
		rowView.setActive(itemData.active);
		rowView.getRootView().setEnabled(itemData.playable);
		OfflineStateBinder.bind(context, rowView.getSubtitleView(), itemData.offlineState, -1);
		TextAccessibilityHelper.setExplicitLabel(context, rowView.getSubtitleView(), itemData.explicit);
		// The restricted label is added only when LyricsUtils.isNewUserUpsell(flag) is true, while
		// the explicit label is applied on every bind.
		if (LyricsUtils.isNewUserUpsell(flag)) {
			TextAccessibilityHelper.setExplicitContentLabel(context, rowView.getSubtitleView(), itemData.restricted);
		}
		rowView.setPlayability(PlayabilityMapper.map(itemData.playable, n, itemData.explicit));
	}
}
