package unnamed;

import com.spotify.mobile.android.porcelain.subitem.PorcelainNavigationLink;
import com.spotify.music.libs.viewuri.ViewUri;

/** Builds the context menu of a navigation link of one link type, shown from the given view. */
public interface LinkHandler {
    ContextMenu createMenu(ContextMenuBuilder2 builder, PorcelainNavigationLink link, ViewUri viewUri);
}
