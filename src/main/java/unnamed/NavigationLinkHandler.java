/*
 * Holds what context menus for navigation links need: a context, a view URI source and a handler
 * per LinkType. Its listener asks the handler in a pair to build the menu for the link in the same
 * pair.
 */
package unnamed;

import android.content.Context;
import android.support.v4.util.Pair;
import com.google.common.base.Preconditions;

import com.google.common.collect.ImmutableMap;
import com.spotify.mobile.android.util.LinkType;

import java.util.Map;

final class NavigationLinkHandler {
    final Context context;
    final ImmutableMap<LinkType, LinkHandler> handlers;
    final ItemListener<Pair<NavigationLinkHolder, LinkHandler>> itemHandler = new ItemListener<Pair<NavigationLinkHolder, LinkHandler>>() {
        @Override
        public final ContextMenu createContextMenu(Pair<NavigationLinkHolder, LinkHandler> value) {
            // The view URI is read on each call rather than at construction, and checkNotNull
            // throws NullPointerException if the provider returns null.
            ContextMenu contextMenu = value.second.createMenu(ContextMenuBuilder2.create(context), value.first.link, Preconditions.checkNotNull(NavigationLinkHandler.this.viewUriProvider.getViewUri()));
            return contextMenu;
        }
    };
    final FeatureContext viewUriProvider;

    public NavigationLinkHandler(Context context, FeatureContext featureContext, Map<LinkType, LinkHandler> handlers) {
        this.viewUriProvider = Preconditions.checkNotNull(featureContext);
        this.context = Preconditions.checkNotNull(context);
        // copyOf takes a snapshot of the map, and Guava rejects null keys or values.
        this.handlers = ImmutableMap.copyOf(handlers);
    }
}
