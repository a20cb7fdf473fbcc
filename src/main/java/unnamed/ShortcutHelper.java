package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.spotify.mobile.android.spotlets.recentlyplayed.RecentlyPlayedItem;

/**
 * Makes the launcher shortcut of a recently played context: its id is the context's URI, its label
 * the context's name (the icon is the app's), and it opens the context's page in the main activity.
 */
public final class ShortcutHelper {
    private final Context context;

    public ShortcutHelper(Context context) {
        this.context = context;
    }

    /** Whether the item can be a shortcut: it has a link to open and a name to show. */
    public boolean canShortcut(RecentlyPlayedItem item) {
        return !TextUtils.isEmpty(shortcutUri(item)) && !TextUtils.isEmpty(item.name);
    }

    public ShortcutInfo toShortcut(RecentlyPlayedItem item) {
        String uri = shortcutUri(item);
        Intent open = IntentFactory2.create(context, uri).intent;
        open.setAction(Intent.ACTION_VIEW);
        open.setData(Uri.parse(uri));
        return new ShortcutInfo.Builder(context, uri)
                .setShortLabel(item.name)
                .setIntent(open)
                .build();
    }

    private static String shortcutUri(RecentlyPlayedItem item) {
        return !TextUtils.isEmpty(item.link) ? item.link : item.uri;
    }
}
