/*
 * Common surface through which a provider fills a context menu, implemented by BasicContextMenu
 * and ViewModelContextMenu and chosen in ContextMenus. Plain items return ContextMenuItem, while
 * actions return a chainable ContextMenuItemBuilder.
 */
package unnamed;

import android.content.Context;

import com.spotify.android.paste.graphics.SpotifyIconV2;

public interface ContextMenuBuilder {
    Context getContext();

    ContextMenuItem addMenuItem(int i, int i2);

    ContextMenuItem addMenuItem(int i, CharSequence charSequence);

    void setTitle(String str);

    void setHeader(String str, SpotifyIconV2 spotifyIconV2, boolean z);

    void setHeader(String str, SpotifyIconV2 spotifyIconV2, boolean z, boolean z2);

    ContextMenuItemBuilder addAction(int i, int i2);

    ContextMenuItemBuilder addAction(int i, CharSequence charSequence);

    void setSubtitle(String str);

    void setFooter(String str);
}
