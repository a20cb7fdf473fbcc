package unnamed;

import com.spotify.mobile.android.util.LinkType;

/** The Find tab's links: the tab itself ("find") and its drill-down pages ("find:{page}"). */
public final class FindUris {
    private FindUris() {
    }

    /** Whether uri is a Find link that names a drill-down page. */
    public static boolean isDrilldownUri(String uri) {
        if (uri == null) {
            return false;
        }
        LinkUri link = LinkUri.parse(uri);
        String page = link.segment(2);
        return link.linkType == LinkType.FIND && page != null && !page.isEmpty();
    }
}
