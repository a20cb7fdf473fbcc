package unnamed;

import android.content.Context;

import com.spotify.android.paste.graphics.SpotifyIconV2;

/**
 * Makes the search pages that are not results: the empty page shown before anything is searched,
 * and message pages (no connection, nothing found offline, a failed search).
 */
public final class SearchViewFactory {
    public final Context context;

    public SearchViewFactory(Context context) {
        this.context = Preconditions2.checkNotNull(context);
    }

    /** The page before a search: no components at all. */
    public HubsViewModel createEmpty() {
        EmptyViewBuilder builder = new EmptyViewBuilder((byte) 0);
        builder.id = "search-empty-view";
        return builder.build().toBuilder().setBody(java.util.Collections.<HubsComponentModel>emptyList()).build();
    }

    /** A message page whose title is the string resId. */
    public HubsViewModel createMessage(int resId) {
        EmptyViewBuilder builder = new EmptyViewBuilder((byte) 0);
        builder.icon = SpotifyIconV2.OFFLINE;
        builder.title = context.getString(resId);
        builder.id = "search-message-view";
        return builder.build();
    }

    /** The page shown when searching query failed. */
    public HubsViewModel createMessage(String query) {
        EmptyViewBuilder builder = new EmptyViewBuilder((byte) 0);
        builder.icon = SpotifyIconV2.SEARCH;
        builder.title = context.getString(2131362531, query);
        builder.subtitle = context.getString(2131362535);
        builder.id = "search-error-view";
        return builder.build().toBuilder().addExtras(createExtras(query)).build();
    }

    /** The custom values a search page carries: the term it is for. */
    public HubsBundle createExtras(String query) {
        return SearchHubModels.createSearchBundle(query);
    }
}
