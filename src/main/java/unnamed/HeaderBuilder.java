package unnamed;

import com.spotify.mobile.android.porcelain.json.item.PorcelainJsonHeaderItem;

/** Builds a section header made in the app: set the title (and an id), then build. */
public final class HeaderBuilder {
    public String id;
    public String title;

    public PorcelainJsonHeaderItem build() {
        return new PorcelainJsonHeaderItem(id, null, title);
    }
}
