/*
 * Builds a text row with the default accessory attached. Its context menu is on unless
 * FlagsHelper2 reports the flags as restricted.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.spotify.android.flags.Flags;

public class RowViewFactory2 {		// Provides rows
	public static TextRowView createRow(Context context, ViewGroup parent, Flags flags) {
		boolean shouldHaveContextMenu = !FlagsHelper2.isRestricted(flags);

		ViewHolders.rows();
		TextRowView rowView = RowViewFactory.createTextRow(context, parent, shouldHaveContextMenu);
		rowView.setAccessory(ClickHandler.createDefaultAccessory(context));

		return rowView;
	}
}
