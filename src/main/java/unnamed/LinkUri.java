package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.spotify.mobile.android.util.LinkType;

import java.util.Arrays;
import java.util.List;

/**
 * A parsed link URI: its link type (the first LinkRegistry definition whose regex it matches), its
 * ids and segments. Web links (http(s)://open.host/a/b) are read as the URI "<scheme>:a:b". A URI
 * that no definition matches has the type NOT_SUPPORTED; an empty one NONE.
 */
public final class LinkUri {
    private static final String SCHEME = com.spotify.music.libs.viewuri.ViewUri.SCHEME.substring(0, com.spotify.music.libs.viewuri.ViewUri.SCHEME.length() - 1);

    public final LinkType linkType;
    /** The same as linkType. */
    public final LinkType type;
    /** The URI's segments after the scheme as a path, e.g. "<scheme>:album/id". */
    public final Uri uri;
    private final String original;
    private final String normalized;
    private final LinkDefinition definition;
    private final String[] placeholders;

    private LinkUri(String original) {
        this.original = original == null ? "" : original.trim();
        String appForm = toSpotifyForm(this.original);
        LinkDefinition found = null;
        if (!appForm.isEmpty()) {
            for (LinkDefinition candidate : LinkRegistry.getDefinitions()) {
                if (candidate.matches(appForm)) {
                    found = candidate;
                    break;
                }
            }
        }
        definition = found;
        placeholders = found == null ? new String[0] : found.placeholders(appForm);
        if (appForm.isEmpty()) {
            linkType = LinkType.NONE;
        } else {
            linkType = found == null ? LinkType.NOT_SUPPORTED : found.linkType;
        }
        type = linkType;
        normalized = withoutPlay(appForm);
        uri = appForm.isEmpty() ? Uri.EMPTY
                : new Uri.Builder().scheme(SCHEME).path(TextUtils.join("/", afterScheme(appForm).split(":", -1))).build();
    }

    public static LinkUri parse(String uri) {
        return new LinkUri(uri);
    }

    public static LinkUri from(String uri) {
        return parse(uri);
    }

    public static LinkUri forTrack(String trackId) {
        return parse(SCHEME + ":track:" + trackId);
    }

    public static boolean isOfType(String uri, LinkType type) {
        return parse(uri).linkType == type;
    }

    public static boolean hasLinkType(String uri, LinkType type) {
        return isOfType(uri, type);
    }

    public static boolean isOfTypes(String uri, LinkType... types) {
        return Arrays.asList(types).contains(parse(uri).linkType);
    }

    public static boolean isPlaylistUri(String uri) {
        return isOfType(uri, LinkType.PLAYLIST);
    }

    /** The URI as given. */
    public String getUri() {
        return original;
    }

    public String toUriString() {
        return original;
    }

    public String uriString() {
        return original;
    }

    /** The app-scheme form with a lower-case scheme and without the ":play…" part. */
    public String getNormalizedUri() {
        return normalized;
    }

    public String getCanonicalUri() {
        return normalized;
    }

    public String canonicalUri() {
        return normalized;
    }

    public String baseUri() {
        return normalized;
    }

    /** The entity's id (its first base-62 id), or the last segment when it has none. */
    public String getId() {
        String id = placeholderEndingWith(" as Base62");
        if (id != null) {
            return id;
        }
        List<String> segments = segments();
        return segments.isEmpty() ? null : segments.get(segments.size() - 1);
    }

    public String getIdentifier() {
        return getId();
    }

    /** "<scheme>:<kind>:<id>" of the entity the link is about; links without one throw. */
    public String getEntityUri() {
        if (placeholderEndingWith(" as Base62") == null) {
            throw new UnsupportedOperationException("No entity for link type " + linkType);
        }
        return normalized;
    }

    /**
     * The URI ("<scheme>:track:<id>" or "<scheme>:episode:<id>") of the track or episode to start at
     * (after ":play"), or null: the pages look it up and find it among their items by URI.
     */
    public String getTargetItemId() {
        for (int i = 0; i + 1 < placeholders.length; i += 2) {
            if (placeholders[i].startsWith("track_id") || placeholders[i].startsWith("episode_id")) {
                return SCHEME + ":" + placeholders[i].substring(0, placeholders[i].indexOf('_')) + ":" + placeholders[i + 1];
            }
        }
        return null;
    }

    /** Whether the link asks for playback to start (a ":play" segment after the entity). */
    public boolean shouldAutoPlay() {
        return segments().indexOf("play") > 0;
    }

    /** Whether another link URI is embedded in this one (e.g. a format list over a playlist). */
    public boolean hasTarget() {
        return targetStart() > 0;
    }

    public LinkUri getTarget() {
        int start = targetStart();
        return start > 0 ? parse(normalized.substring(start)) : null;
    }

    /** The i-th ":"-separated part of the normalized URI, the scheme being part 0; null past the end. */
    public String segment(int index) {
        String[] parts = normalized.split(":", -1);
        return index < parts.length ? parts[index] : null;
    }

    /** The i-th part after the scheme, separated by separator; null past the end. */
    public String getSegment(int index, String separator) {
        String[] parts = afterScheme(normalized).split(java.util.regex.Pattern.quote(separator), -1);
        return index < parts.length ? parts[index] : null;
    }

    /** The normalized URI with its last part replaced. */
    public String replaceLastSegment(String value) {
        int last = normalized.lastIndexOf(':');
        return normalized.substring(0, last + 1) + value;
    }

    /** The normalized URI with part index (the scheme being part 0) set to value. */
    public String withSegmentValue(int index, int value) {
        String[] parts = normalized.split(":", -1);
        if (index >= parts.length) {
            String[] longer = Arrays.copyOf(parts, index + 1);
            for (int i = parts.length; i < longer.length; i++) {
                longer[i] = "";
            }
            parts = longer;
        }
        parts[index] = String.valueOf(value);
        return TextUtils.join(":", parts);
    }

    /** The web form of the link. */
    public String toHttpUrl() {
        return "https://open.player.example/" + TextUtils.join("/", segments());
    }

    public LinkDefinition getDefinition() {
        return definition;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LinkUri && ((LinkUri) o).original.equals(original);
    }

    @Override
    public int hashCode() {
        return original.hashCode();
    }

    @Override
    public String toString() {
        return original;
    }

    private List<String> segments() {
        String rest = afterScheme(original.isEmpty() ? "" : toSpotifyForm(original));
        return rest.isEmpty() ? java.util.Collections.<String>emptyList() : Arrays.asList(rest.split(":", -1));
    }

    private String placeholderEndingWith(String kind) {
        for (int i = 0; i + 1 < placeholders.length; i += 2) {
            if (placeholders[i].endsWith(kind)) {
                return placeholders[i + 1];
            }
        }
        return null;
    }

    private int targetStart() {
        int start = normalized.indexOf(SCHEME + ":", 1);
        return start > 0 && normalized.charAt(start - 1) == ':' ? start : -1;
    }

    private static String afterScheme(String appForm) {
        int colon = appForm.indexOf(':');
        return colon < 0 ? "" : appForm.substring(colon + 1);
    }

    /** The scheme in upper case as in lower case; "http(s)://open.host/a/b?q" as "<scheme>:a:b". */
    private static String toSpotifyForm(String uri) {
        if (uri.isEmpty()) {
            return uri;
        }
        String lower = uri.toLowerCase(java.util.Locale.US);
        if (lower.startsWith("http://open.") || lower.startsWith("https://open.")) {
            Uri web = Uri.parse(uri);
            List<String> path = web.getPathSegments();
            return path.isEmpty() ? SCHEME + ":" : SCHEME + ":" + TextUtils.join(":", path);
        }
        if (lower.startsWith(SCHEME + ":") || lower.equals(SCHEME)) {
            return SCHEME + uri.substring(SCHEME.length());
        }
        return uri;
    }

    /** Drops ":play" and what follows it, when it follows an entity. */
    private static String withoutPlay(String appForm) {
        int play = appForm.indexOf(":play");
        while (play > 0) {
            int end = play + ":play".length();
            if (end == appForm.length() || appForm.charAt(end) == ':') {
                return appForm.substring(0, play);
            }
            play = appForm.indexOf(":play", end);
        }
        return appForm;
    }
}
