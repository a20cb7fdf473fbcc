/*
 * Base for settings rows that wrap a root view and a TextRowView. Text passes through
 * TextFormatter before it reaches the row. Clicks are routed by calling performClick, which hands
 * the root view to whatever listener was stored.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class BaseRowHolder implements SettingRow {
	final Context context;
	protected TextRowView rowView;
	protected String subtitle;
	private final View view;

	View.OnClickListener clickListener;

	public BaseRowHolder(View view, TextRowView row) {
		this.view = view;
		this.context = view.getContext();
		this.rowView = row;
		// Subtitles may wrap over several lines instead of being cut off with an ellipsis.
		this.rowView.getSubtitleView().setEllipsize(null);
		this.rowView.getSubtitleView().setSingleLine(false);
	}

	public final View getRootView() {
		return this.view;
	}

	public final void setId(int id) {
		this.view.setId(id);
	}

	/**
	 * Only stores the listener. The view is not given it, so it runs only through performClick.
	 */
	public final void setOnClickListener(android.view.View.OnClickListener onClickListener) {
		this.clickListener = onClickListener;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public void setEnabled(boolean enabled) {
		this.view.setEnabled(enabled);
	}

	public final void performClick() {
		if (this.clickListener != null) {
			this.clickListener.onClick(this.view);
		}
	}

	public void setPrimaryText(String text) {
		this.rowView.setText(TextFormatter.format(text));
	}

	public void setSecondaryText(String text) {
		this.rowView.setSubtitle(TextFormatter.format(text));
	}
}
