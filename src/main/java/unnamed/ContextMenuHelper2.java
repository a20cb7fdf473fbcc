/*
 * Holds what the context menu needs. Both booleans are read once in the constructor, so later
 * changes to the EnabledCheck or the flags are not seen.
 */
package unnamed;

import android.content.Context;

import com.spotify.android.flags.Flags;
import com.spotify.music.libs.viewuri.ViewUri;

public final class ContextMenuHelper2 {
    final Context context;
    final ViewUri viewUri;
    final boolean checkEnabled;
    final boolean flagEnabled;

    public ContextMenuHelper2(Context context, ViewUri viewUri, EnabledCheck enabledCheck, Flags flags) {
        this.context = context;
        this.viewUri = viewUri;
        this.checkEnabled = enabledCheck.isEnabled();
        this.flagEnabled = ShowsFlagUtils.isFlagSet(flags);
    }
}
