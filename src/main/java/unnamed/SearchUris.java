/*
 * Recognises search drill-down URIs in both their plain and nested forms, and extracts the
 * drill-down type and the query from them by segment position.
 */
package unnamed;

import com.spotify.mobile.android.util.Assertion;
import com.spotify.music.libs.viewuri.ViewUris;

public final class SearchUris
{

    public static boolean isSearchUri(String s)
    {
        boolean flag;
        Preconditions2.checkNotNull(s);
        flag = ViewUris.SEARCH_DRILL_DOWN.matches(s);
        if (flag || ViewUris.SEARCH_DRILL_DOWN_NESTED.matches(s))
        {
            return true;
        }
        return false;
    }

    public static String getSearchDrillDownType(String s)
    {
        Preconditions2.checkNotNull(s);
        if (ViewUris.SEARCH_DRILL_DOWN.matches(s))
        {
            // The nested form has one more leading segment, so each index is one higher there: the
            // type is at segment 1 or 2, and the query starts at segment 2 or 3.
            return ViewUriParser.getInstance().parse(s).getSegment(1);
        }
        if (ViewUris.SEARCH_DRILL_DOWN_NESTED.matches(s))
        {
            return ViewUriParser.getInstance().parse(s).getSegment(2);
        }
        // A URI of neither form is reported through Assertion.fail; if that call returns, the
        // caller gets an empty string.
        Assertion.fail((new StringBuilder("Unable to extract search drillDown type from URI: ")).append(s).toString());
        return "";
    }

    public static String getSearchQuery(String s)
    {
        Preconditions2.checkNotNull(s);
        if (ViewUris.SEARCH_DRILL_DOWN.matches(s))
        {
            return ViewUriParser.getInstance().parse(s).getSegments(2, ":");
        }
        if (ViewUris.SEARCH_DRILL_DOWN_NESTED.matches(s))
        {
            return ViewUriParser.getInstance().parse(s).getSegments(3, ":");
        }
        Assertion.fail((new StringBuilder("Unable to extract search query from URI: ")).append(s).toString());
        return "";
    }
}
