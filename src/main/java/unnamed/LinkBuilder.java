package unnamed;

import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonNavigationLink;
import com.spotify.mobile.android.porcelain.subitem.PorcelainNavigationLink;

/** Builds an item's link: its uri, what following it does, its target's title, a logging label. */
public final class LinkBuilder {
    public final String uri;
    public PorcelainNavigationLink.Type type = PorcelainNavigationLink.Type.NAVIGATE;
    public String title;
    public String targetItemId;
    public String label;
    public String context;

    public LinkBuilder(String uri) {
        this.uri = uri;
    }

    public PorcelainJsonNavigationLink build() {
        return new PorcelainJsonNavigationLink(uri, type, title, targetItemId, label, context);
    }
}
