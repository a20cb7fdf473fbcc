/*
 * Turns an item's primary_color metadata into a ColorDrawable, or returns null when ColorParser
 * returns null for it.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;

import com.spotify.mobile.android.playlist.model.PlaylistItem;

public final class PlaylistItemColors {
    public static ColorDrawable primaryColorDrawable(PlaylistItem item) {
        Integer color = ColorParser.parse(item.getMetadata().get("primary_color"));
        return color != null ? new ColorDrawable(color.intValue()) : null;
    }
}
