/*
 * Value for one recently played entry holding a title, image URI, target URI, context label and
 * source. Instances can be built from a recently played item, from a displayable item, or from raw
 * strings. Equality and hashing use only the URI.
 */
package unnamed;

import android.content.Context;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.spotlets.recentlyplayed.RecentlyPlayedItem;

public final class RecentlyPlayedItemModel {
    /**
     * Placeholder whose five fields are all empty strings.
     */
    public static final RecentlyPlayedItemModel EMPTY = new RecentlyPlayedItemModel("", "", "", "", "");
    public final String contextLabel;
    public final String imageUri;
    public final String source;
    public final String title;
    public final String uri;

    public RecentlyPlayedItemModel(RecentlyPlayedItem spotifyItem, String str, Context context, String str2) {
        source = str2;
        title = spotifyItem.getTitle(context);
        imageUri = spotifyItem.getImageUri();
        uri = spotifyItem.getUri();
        contextLabel = str;
    }

    public RecentlyPlayedItemModel(Displayable spotifyItem, String str, Context context, Flags flags, String str2) {
        source = str2;
        title = spotifyItem.getTitle(context);
        imageUri = spotifyItem.getImageUri();
        // Unlike the first constructor, this one takes the URI from getTargetUri, which depends on
        // the passed flags.
        uri = spotifyItem.getTargetUri(flags);
        contextLabel = str;
    }

    /**
     * Strings map in order to title, image URI, URI, context label and source.
     */
    public RecentlyPlayedItemModel(String str, String str2, String str3, String str4, String str5) {
        title = str;
        imageUri = str2;
        uri = str3;
        contextLabel = str4;
        source = str5;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RecentlyPlayedItemModel recentlyPlayedItemModel = (RecentlyPlayedItemModel) obj;
        if (uri != null) {
            return uri.equals(recentlyPlayedItemModel.uri);
        }
        // Two models with null URIs are equal, and hashCode returns 0 for them.
        return recentlyPlayedItemModel.uri == null;
    }

    public final int hashCode() {
        if (uri != null) {
            return uri.hashCode();
        }
        return 0;
    }
}
