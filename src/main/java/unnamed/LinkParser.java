package unnamed;

import com.spotify.mobile.android.util.LinkType;

/** Parses link URIs against LinkRegistry's definitions (see LinkUri). */
public final class LinkParser {

    public static LinkUri parse(String uri) {
        return LinkUri.parse(uri);
    }

    public static boolean isOfType(String uri, LinkType type) {
        return LinkUri.isOfType(uri, type);
    }

    /** The definition of the uri's link type, or null when none matches. */
    public static LinkDefinition definitionOf(String uri) {
        return LinkUri.parse(uri).getDefinition();
    }
}
