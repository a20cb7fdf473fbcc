package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.porcelain.json.PorcelainJsonPage;
import com.spotify.mobile.android.porcelain.subitem.PorcelainNavigationLink;
import com.spotify.mobile.android.util.LinkType;
import com.spotify.music.libs.viewuri.ViewUri;

import java.util.Map;

/**
 * Presents a porcelain JSON page of a link: hands each loaded page to the screen (a subclass may
 * rework it first) and builds the context menus of the page's links, by link type.
 */
public abstract class JsonPagePresenter {
    protected Flags flags;
    protected ViewUri viewUri;
    protected String username;

    /** Sets the flags, the page's view URI and the user the page is for. */
    public void initialize(Flags flags, ViewUri viewUri, String username) {
        this.flags = Preconditions2.checkNotNull(flags);
        this.viewUri = Preconditions2.checkNotNull(viewUri);
        this.username = username;
    }

    /** The context-menu builders of the link types the page's links can have. */
    protected abstract Map<LinkType, LinkMenuBuilder> getLinkBuilders();

    /** Hands the loaded page to the callback. */
    protected void loadPage(PorcelainJsonPage page, LoadCallback<PorcelainJsonPage> callback) {
        callback.onLoaded(page);
    }

    /** The context menu of a page link, or null when its link type has none. */
    public ContextMenu buildContextMenu(ContextMenuBuilder2 menuBuilder, PorcelainNavigationLink link) {
        LinkMenuBuilder builder = getLinkBuilders().get(LinkUri.parse(link.getUri()).linkType);
        return builder == null ? null : builder.build(menuBuilder, link, viewUri);
    }
}
