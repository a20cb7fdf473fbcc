/*
 * Static helpers that read search page values from a hub view model's custom bundle, each with a
 * fallback when its key is absent. It also checks component ids and the first overlay.
 */
package unnamed;

import android.text.TextUtils;

import com.spotify.instrumentation.PageIdentifiers;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentBundle;

public final class SearchHubModels
{

    static 
    {
        HubsImmutableComponentBundle.builder().putBoolean("includeLocal", true).build();
        HubsImmutableComponentBundle.builder().putBoolean("includeLocal", false).build();
    }

    /**
     * Stores the term under the same "searchTerm" key that getSearchTerm reads.
     */
    public static HubsBundle createSearchBundle(String s)
    {
        return HubsImmutableComponentBundle.builder().putString("searchTerm", s).build();
    }

    public static String getSearchTerm(HubsViewModel hubsviewmodel)
    {
        return getCustomString(hubsviewmodel, "searchTerm", "");
    }

    /**
     * Looks up key s in the model's custom bundle, passing s1 as the default value.
     */
    private static String getCustomString(HubsViewModel hubsviewmodel, String s, String s1)
    {
        return Preconditions2.checkNotNull(hubsviewmodel).custom().string(s, s1);
    }

    public static boolean isOfflineResult(HubsComponentModel hubscomponentmodel)
    {
        String s = Preconditions2.checkNotNull(hubscomponentmodel).id();
        // Matches the "offline-results-<index>" ids that OfflineResultsBuilder gives its rows; a
        // null id is not treated as offline.
        return s != null && s.startsWith("offline-results");
    }

    public static String getBackgroundUri(HubsViewModel hubsviewmodel)
    {
        return getCustomString(hubsviewmodel, "backgroundUri", "");
    }

    public static String getRequestId(HubsViewModel hubsviewmodel)
    {
        return getCustomString(hubsviewmodel, "requestId", "");
    }

    public static String getPageIdentifier(HubsViewModel hubsviewmodel)
    {
        // Falls back to the string form of the search page identifier.
        return getCustomString(hubsviewmodel, "pageIdentifier", PageIdentifiers.SEARCH.toString());
    }

    public static boolean isLocalIncluded(HubsViewModel hubsviewmodel)
    {
        // Local results count as included unless the bundle sets includeLocal to false.
        return Preconditions2.checkNotNull(hubsviewmodel).custom().boolValue("includeLocal", true);
    }

    public static boolean hasOfflineOverlay(HubsViewModel hubsviewmodel)
    {
        // Only the first overlay's tag is checked. The constant comes first in equals, so a
        // missing tag just yields false.
        return SearchPageChecker.isSearchPage(hubsviewmodel) && !hubsviewmodel.overlays().isEmpty() && "search-offline-view".equals(Preconditions2.checkNotNull((HubsComponentModel)hubsviewmodel.overlays().get(0)).custom().string("tag"));
    }

    public static boolean hasSpinnerOverlay(HubsViewModel hubsviewmodel)
    {
        return SearchPageChecker.isSearchPage(hubsviewmodel) && !hubsviewmodel.overlays().isEmpty() && "search-spinner".equals(Preconditions2.checkNotNull((HubsComponentModel)hubsviewmodel.overlays().get(0)).custom().string("tag"));
    }

    public static String getTitle(HubsViewModel hubsviewmodel)
    {
        String s = Preconditions2.checkNotNull(hubsviewmodel).title();
        // Null and empty titles both become "", so callers never receive null.
        if (TextUtils.isEmpty(s))
        {
            return "";
        } else
        {
            return Preconditions2.checkNotNull(s);
        }
    }
}
