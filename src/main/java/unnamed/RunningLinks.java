/*
 * Static helpers for running-feature link URIs: they classify links, normalise public running
 * links to internal ones, and read or write the tempo value a link carries.
 */
package unnamed;

import android.text.TextUtils;

import com.spotify.mobile.android.util.LinkType;

public final class RunningLinks {

    public static int parseTempo(String link) {
        LinkUri uri = LinkUri.parse(link);

        // For a tempo link the last path segment must be a whole number; a non-numeric one throws
        // NumberFormatException, which getTempo turns into -1. Any other link type gives -1.
        return uri.type == LinkType.RUNNING_TEMPO
                ? Integer.parseInt(uri.uri.getLastPathSegment()) : -1;
    }

    public static String buildTempoUri(LinkUri base, int progress) {
        LinkUri uri = normalizeRunningLink(base);

        switch (uri.type) {
            case RUNNING_MIX:
            case RUNNING_PLAYLIST:
            case RUNNING_CATEGORIES:
                // Mix, playlist and categories links gain a tempo suffix, so a base link X with
                // progress 160 becomes X:tempo:160; a tempo link has its last segment replaced
                // instead.
                return uri.toUriString() + ":" + "tempo" + ":" + progress;

            case RUNNING_TEMPO:
                return uri.replaceLastSegment(String.valueOf(progress));

            default:
                throw new IllegalArgumentException("This is not proper running link ["
                        + uri + "]");
        }
    }

    public static LinkUri withTempoRange(LinkUri uri) {
        // Segment 4 of the normalised link is set to 999 and the result is parsed again.
        Preconditions2.checkArgument(isSupportedRunningLink(uri));

        return LinkUri.parse(normalizeRunningLink(uri).withSegmentValue(4, 999));
    }

    public static boolean isOriginalContentUri(String link) {
        LinkUri uri = normalizeRunningLink(LinkUri.parse(link));
        return isSupportedRunningLink(uri) && isOriginalContent(uri);
    }

    public static boolean isOriginalContent(LinkUri linkUri) {
        return "original-content".equals(linkUri.segment(2));
    }

    public static String localeQuery(String locale) {
        // A null or empty locale falls back to en; "sv" gives locale=sv.
        return TextUtils.isEmpty(locale) ? "locale=en" : ("locale=" + locale);
    }

    public static boolean isSupportedRunningLink(LinkUri uri) {
        LinkType linkType = uri.type;
        // Accepts mix, playlist, tempo and single-category links.
        return isTempoLink(uri) || linkType == LinkType.RUNNING_TEMPO
                || linkType == LinkType.RUNNING_CATEGORY;
    }

    /**
     * Maps public running links to internal ones and ":original:" segments to ":original-content:".
     */
    public static LinkUri normalizeRunningLink(LinkUri uri) {
        // Every occurrence of :original: is replaced, so spotify:running:original:x becomes
        // spotify:internal:running:original-content:x.
        String link = uri.toUriString();
        if (TextUtils.isEmpty(link)) {
            return LinkUri.parse(link);
        }
        if (link.startsWith("spotify:running:")) {
            link = link.replace("spotify:running:", "spotify:internal:running:");
        }
        return LinkUri.parse(link.replace(":original:", ":original-content:"));
    }


    public static boolean isInternalRunningUri(String link) {
        return link != null && link.startsWith("spotify:internal:running:");
    }

    public static boolean isTempoLink(LinkUri uri) {
        LinkType linkType = uri.type;
        return linkType == LinkType.RUNNING_MIX || linkType == LinkType.RUNNING_PLAYLIST;
    }

    /** The tempo of a context that is a running tempo link, or -1 (also for null). */
    public static int getTempo(String contextSource) {
        if (contextSource == null) {
            return -1;
        }
        try {
            return parseTempo(contextSource);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /** Running contexts are made for the run, so their tracks are not offered for the collection. */
    public static boolean isCollectionHidden(String contextSource) {
        return contextSource != null && isInternalRunningUri(contextSource);
    }
}
