/*
 * Callback for the overflow entry's click; its result becomes that click listener's return value.
 */
package unnamed;

import android.content.Context;

import com.spotify.android.glue.patterns.contextmenu.model.ContextMenuViewModel;

interface ContextMenuAction {
    boolean handle(Context context, ContextMenuViewModel contextMenuViewModel);
}
