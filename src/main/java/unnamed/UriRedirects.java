package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Pages that moved: a tap on an item whose target is one of these URIs opens the page it now
 * lives at instead.
 */
public final class UriRedirects {

    private static final Map<String, String> REDIRECTS = new HashMap<String, String>();

    static {
        REDIRECTS.put(com.spotify.music.libs.viewuri.ViewUri.SCHEME + "collection:radio", com.spotify.music.libs.viewuri.ViewUri.SCHEME + "radio");
        REDIRECTS.put(com.spotify.music.libs.viewuri.ViewUri.SCHEME + "running", com.spotify.music.libs.viewuri.ViewUri.SCHEME + "running:categories");
    }

    private UriRedirects() {
    }

    public static boolean hasRedirect(String uri) {
        return uri != null && REDIRECTS.containsKey(uri);
    }

    /** The new URI, or null when the URI has not moved. */
    public static String getRedirect(String uri) {
        return uri == null ? null : REDIRECTS.get(uri);
    }
}
