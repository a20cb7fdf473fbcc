/*
 * Carries the request type, history store, context and flags together as a deprecated value object
 * whose fields are public and final.
 */
package unnamed;

import android.content.Context;
import com.google.common.base.Preconditions;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.spotlets.search.requests.SearchRequestFactory;

@Deprecated
public final class SearchRequestConfig {
    public final Context context;
    public final Flags flags;
    public final SearchRequestFactory.SearchRequestType requestType;
    public final SearchHistoryStore historyStore;

    /**
     * The argument order differs from field order. Each value passes through Preconditions.checkNotNull before it is
     * stored.
     */
    public SearchRequestConfig(final SearchRequestFactory.SearchRequestType requestType, final SearchHistoryStore historyStore, final Context context, final Flags flags) {
        // Checks run in argument order, so a null request type fails first and no object is
        // created.
        this.requestType = Preconditions.checkNotNull(requestType);
        this.historyStore = Preconditions.checkNotNull(historyStore);
        this.context = Preconditions.checkNotNull(context);
        this.flags = Preconditions.checkNotNull(flags);
    }
}
