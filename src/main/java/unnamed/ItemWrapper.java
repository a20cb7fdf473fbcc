/*
 * Wraps a Displayable so that clicks lead to a fixed uri and the subtitle comes from that uri's
 * link type, while title and image calls pass through to the wrapped item.
 */
package unnamed;

import android.content.Context;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.playlist.model.Covers;
import com.spotify.mobile.android.util.LinkType;

public final class ItemWrapper {
    public static Displayable wrap(final Displayable item, final String uri) {
        // The link type is parsed once here and captured, not on every subtitle call.
        final LinkType linkType = LinkUri.parse(uri).linkType;
        return new Displayable() {
            public final String getTargetUri(Flags flags) {
                return uri;
            }

            public final String getTitle(Context context) {
                return item.getTitle(context);
            }

            public final String getImageUri() {
                return item.getImageUri();
            }

            public final String getImageUri(Covers.Size size) {
                return item.getImageUri(size);
            }

            // Example: a playlist uri gives the saved_tracks string, a show or episode uri gives
            // saved_shows, and any other type gives an empty subtitle; flags are not consulted.
            public final String getSubtitle(Flags flags, Context context) {
                if (linkType == LinkType.PLAYLIST) {
                    return context.getString(R.string.saved_tracks);
                } else if (linkType == LinkType.SHOW || linkType == LinkType.EPISODE) {
                    return context.getString(R.string.saved_shows);
                } else {
                    return "";
                }
            }
        };
    }
}
