package unnamed;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.spotify.mobile.android.util.LinkType;
import com.spotify.music.libs.viewuri.ViewUri;

import java.util.Map;

final class NavigationLinkHandler {
    final Context context;
    final ImmutableMap<LinkType, LinkHandler> handlers;
    /**
     * This initializer runs before the constructor body, which is safe only because
     * viewUriProvider and context are read when createMenu is called.
     */
    final ItemListener<sy<NavigationLinkHolder, LinkHandler>> itemHandler = new ItemListener<sy<NavigationLinkHolder, LinkHandler>>() {
        @Override
        public final ContextMenu createContextMenu(sy<NavigationLinkHolder, LinkHandler> value) {
            ContextMenu contextMenu = ((LinkHandler) value.b).createMenu(ContextMenuBuilder2.create(context), ((NavigationLinkHolder) value.a).link, (ViewUri) ekz.a(NavigationLinkHandler.this.viewUriProvider.getViewUri()));
            return contextMenu;
        }
    };
    final FeatureContext viewUriProvider;

    public NavigationLinkHandler(Context context, FeatureContext featureContext, Map<LinkType, LinkHandler> handlers) {
        this.viewUriProvider = (FeatureContext) ekz.a(featureContext);
        this.context = (Context) ekz.a(context);
        // The Guava copy keeps later changes to the caller's map out of this handler, and it
        // rejects null keys or values.
        this.handlers = ImmutableMap.copyOf(handlers);
    }
}
