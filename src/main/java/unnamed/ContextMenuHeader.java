package unnamed;

import android.net.Uri;

import com.spotify.android.paste.graphics.SpotifyIconV2;

/**
 * Header of a context menu: title and subtitle, an image (or, without one, an icon), and extra
 * lines for details and a description.
 */
public final class ContextMenuHeader {
    public String title;
    public String subtitle;
    public Uri imageUri;
    /** Drawn when there is no image, or while it loads. */
    public SpotifyIconV2 icon;
    public SpotifyIconV2 placeholderIcon;
    public boolean circularImage;
    public int titleMaxLines = 2;
    public int maxLines = 2;
    public String details;
    public String description;

    public ContextMenuHeader(String title, String subtitle, Uri imageUri, SpotifyIconV2 icon, boolean circularImage) {
        this.title = title;
        this.subtitle = subtitle;
        this.imageUri = imageUri;
        this.icon = icon;
        this.placeholderIcon = icon;
        this.circularImage = circularImage;
    }
}
