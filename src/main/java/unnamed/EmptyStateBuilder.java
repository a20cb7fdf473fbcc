/*
 * Collects an optional icon, title and subtitle resource and a button listener, then build() turns
 * them into an empty-state view holder made by ViewHolders.emptyStates(). The plain text fields
 * serve callers that need only strings.
 */
package unnamed;

import android.content.Context;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.spotify.android.paste.graphics.SpotifyIcon;

public final class EmptyStateBuilder {
	private final Context context;
	public SpotifyIcon icon;
	public OnClickListener buttonListener;
	public Integer titleRes;
	public Integer subtitleRes;
	public int buttonTextRes;

	/** The texts of a hubs page's empty state (see HubsComponents.withText). */
	public String title;
	public String subtitle;

	public EmptyStateBuilder(final Context context) {
		this.context = context;
	}

	/** A builder of texts only (for a hubs page's empty state); build() gives no view. */
	public EmptyStateBuilder() {
		this(null);
	}

	/**
	 * Returns null when built without a context. Title and subtitle are set only when their
	 * resource ids are non-null, and the icon is applied last, through the holder's actions.
	 */
	public final ContentViewHolder build() {
		ContentViewHolder result = null;
		if (this.context != null) {
			final ContentViewHolder holder = ViewHolders.emptyStates().create(this.context, null);
			if (this.titleRes != null) {
				holder.setTitle(this.context.getString(this.titleRes));
			}
			if (this.subtitleRes != null) {
				holder.setSubtitle(this.context.getString(this.subtitleRes));
			}
			// The button is shown only when a listener is set, and its text then comes from
			// buttonTextRes.
			if (this.buttonListener != null) {
				holder.setButtonVisible(true);
				final Button button = holder.getButton();
				button.setOnClickListener(this.buttonListener);
				button.setText(this.buttonTextRes);
			} else {
				holder.setButtonVisible(false);
			}
			result = holder;
			if (this.icon != null) {
				holder.getActions().setIcon(IconDrawables.createIconDrawableSized(this.context, this.icon, Float.NaN, true, true));
			}
		}
		return result;
	}
}
