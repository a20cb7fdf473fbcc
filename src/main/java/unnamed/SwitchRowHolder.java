/*
 * Settings row with a switch accessory that mirrors one boolean preference. bindCursor loads the
 * value into the switch, a row click toggles the switch, and a changed state is written back to
 * the preference cache.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;

import com.spotify.mobile.android.service.SpotifyRemoteControlClient;

public final class SwitchRowHolder extends BaseRowHolder {
	private boolean checked;
	/**
	 * Field initializers run after BaseRowHolder's constructor, so context is already set here.
	 */
	private final SwitchCompat switchView = new SwitchCompat(this.context);

	public SwitchRowHolder(View view, TextRowView row) {
		super(view, row);
		this.rowView.setAccessory(this.switchView);
		this.clickListener = new View.OnClickListener() {
			public final void onClick(View v) {
				SwitchRowHolder.this.switchView.toggle();
			}
		};
		this.switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Skips the write when the state already matches checked, which covers the
				// setChecked call in bindCursor made after checked was updated.
				if (isChecked != SwitchRowHolder.this.checked) {
					SwitchRowHolder.this.checked = isChecked;
					SwitchRowHolder.this.persist(null);
				}
			}
		});
	}

	public final void persist(ContentValues values) {
		CacheEditor cacheEditor = ServiceLocator.get(PreferencesProvider2.class).getCache(this.context).edit();
		cacheEditor.putBoolean(SpotifyRemoteControlClient.POST_TO_FACEBOOK_KEY, this.checked);
		cacheEditor.commit();
	}

	public final void bindCursor(Cursor cursor) {
		boolean postToFacebookValue;
		Cache cache = ServiceLocator.get(PreferencesProvider2.class).getCache(this.context);
		// When the cache holds the key, its stored value wins; otherwise the cursor's
		// post_to_facebook column supplies the default.
		if (cache.contains(SpotifyRemoteControlClient.POST_TO_FACEBOOK_KEY)) {
			postToFacebookValue = true;
		} else {
			postToFacebookValue = CursorUtils.getBoolean(cursor, "post_to_facebook");
		}
		this.checked = cache.getBoolean(SpotifyRemoteControlClient.POST_TO_FACEBOOK_KEY, postToFacebookValue);
		this.switchView.setChecked(this.checked);
	}

	public final void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		this.switchView.setEnabled(enabled);
	}
}
