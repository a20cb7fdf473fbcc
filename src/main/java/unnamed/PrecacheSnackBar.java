/*
 * A snackbar item that, once attached, shows a tappable bar titled from the localized
 * "snackbarTitle" string and opens the pre-cached playlists list page when tapped. show lets it
 * appear with the caller's resumed value only when that string is non-empty. Static helpers send
 * local broadcasts on a single action, carrying either an "enabled" or a "hidden" extra, and
 * setActive maps page activity onto the hidden one.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.ui.view.snackbar.SnackBar;
import com.spotify.music.libs.viewuri.ViewUris;

public final class PrecacheSnackBar extends SnackBarItem {
    
	public boolean enabled;
    public boolean hidden;
    private final PrecacheResources strings;
    
    /**
     * Null until attach runs; setTitle accepts null, so show can run before attach.
     */
    private ViewGroup snackBarView;

    public PrecacheSnackBar(SnackBar snackBar) {
        super(snackBar, 0);
        this.strings = new PrecacheResources(snackBar.getContext());
    }

    static void sendEnabledBroadcast(Context context, boolean enabled) {
        Intent intent = new Intent("com.spotify.music.internal.intent.PRECACHED_PLAYLISTS");
        intent.putExtra("enabled", enabled);
    	LocalBroadcaster.get(context).send(intent);
    }

    /**
     * Same action as sendEnabledBroadcast; only the extra name differs.
     */
    static void sendHiddenBroadcast(Context context, boolean hidden) {
        Intent intent = new Intent("com.spotify.music.internal.intent.PRECACHED_PLAYLISTS");
        intent.putExtra("hidden", hidden);
        LocalBroadcaster.get(context).send(intent);
    }

    private void setTitle(ViewGroup menu) {
        if (menu != null) {
            ((TextView) Preconditions2.checkNotNull(menu.findViewById(2131953142))).setText(this.strings.getString("snackbarTitle", null));
        }
    }

    @Override
    public final void attach(ViewGroup parent) {
        // Inflated with attachToRoot false and then added explicitly, so menu is the inflated root
        // itself rather than parent.
        ViewGroup menu = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(2130903440, parent, false);
    	parent.addView(menu);
        setTitle(menu);
        
        // Moves the content below the status bar; a zero inset leaves the layout's padding as it
        // is. Example: top padding 8 with inset 24 becomes 32.
        int inset = StatusBarInsets.getTopInset(parent.getContext());
        if (inset != 0) {
            menu.setPadding(menu.getPaddingLeft(), menu.getPaddingTop() + inset, menu.getPaddingRight(), menu.getPaddingBottom());
        }
        
        menu.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View buttonView) {
				Context context = buttonView.getContext();
				// Opens the list page with an empty title, which matches that page's getTitle
				// returning "".
				context.startActivity(IntentFactory2.create(context, ViewUris.PRECACHED_PLAYLISTS.toString()).withTitle("").intent);
			}
		});
        this.snackBarView = menu;
    }

    @Override
    public final void show(boolean resumed) {
    	boolean hasTitle = false;
        // The string is looked up on each show, so a title that becomes available later is picked
        // up.
        if (!TextUtils.isEmpty(this.strings.getString("snackbarTitle", null))) {
        	hasTitle = true;
        }
        
        if (hasTitle) {
            setTitle(this.snackBarView);
            super.show(resumed);
        } else {
            Logger.warn("Cannot show snack", new Object[0]);
            // With no title, the base item gets false in place of the caller's resumed value.
            super.show(false);
        }
    }

    /** Tells the snackbar whether a page that may show it is in front: hidden while none is. */
    public static void setActive(Context context, boolean active) {
        // active true sends hidden false; active false sends hidden true.
        sendHiddenBroadcast(context, !active);
    }
}
