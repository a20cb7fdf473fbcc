/*
 * A Dagger factory whose get() builds a new ClearRecentsHandler each time, with a listener bound
 * to one history store. Only the listener's onClear acts; opened, removed, action and long-press
 * callbacks do nothing.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import rx.functions.Actions;

/**
 * Provides a new handler of the search history's "clear" command that clears the given history
 * store (until a screen sets a listener of its own).
 */
public final class SearchOpenItemHandlerFactory implements Factory<ClearRecentsHandler> {
    private final Provider<SearchHistoryStore> storeProvider;

    private SearchOpenItemHandlerFactory(Provider<SearchHistoryStore> storeProvider) {
        this.storeProvider = Preconditions2.checkNotNull(storeProvider);
    }

    public static Factory<ClearRecentsHandler> create(Provider<SearchHistoryStore> storeProvider) {
        return new SearchOpenItemHandlerFactory(storeProvider);
    }

    @Override
    public final ClearRecentsHandler get() {
        // The store is read once here and captured as final by the anonymous listener, so every
        // later clear from this handler goes to this same store.
        final SearchHistoryStore store = storeProvider.get();
        ClearRecentsHandler handler = new ClearRecentsHandler();
        handler.listener = new SearchListener() {
            @Override
            public void onItemOpened(String uri) {
            }

            @Override
            public void onItemRemoved(String uri, int position) {
            }

            @Override
            public void onItemAction(String uri, HubsComponentModel model) {
            }

            @Override
            public void onClear() {
                // The clear is sent and forgotten: both the response and any error are dropped, so
                // a failed clear is not reported anywhere.
                store.clear().subscribe(Actions.empty(), Actions.empty());
            }

            @Override
            public void onItemLongPress(String uri, HubsComponentModel model) {
            }
        };
        return handler;
    }
}
