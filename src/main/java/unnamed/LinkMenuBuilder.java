package unnamed;

import com.spotify.mobile.android.porcelain.subitem.PorcelainNavigationLink;
import com.spotify.music.libs.viewuri.ViewUri;

/**
 * Builds the context menu of a page link of one link type (see NavigationLinkBuilders): the menu
 * builder is filled for the link's URI and title and the page the menu opens from.
 */
public abstract class LinkMenuBuilder {
    public abstract ContextMenu build(ContextMenuBuilder2 menuBuilder, PorcelainNavigationLink link, ViewUri viewUri);
}
