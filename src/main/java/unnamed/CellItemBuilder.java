/*
 * Collects a cell's fields, set directly or via the chained setTexts, then passes them all to a
 * new PorcelainJsonCellItem; build does not reset them.
 */
package unnamed;

import com.spotify.mobile.android.porcelain.json.item.PorcelainJsonCellItem;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonImage;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonNavigationLink;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonText;

/** Builds a porcelain cell made in the app: set the fields, then build. */
public final class CellItemBuilder {
    public String id;
    /**
     * Cells are enabled unless a caller clears this.
     */
    public boolean enabled = true;
    public PorcelainJsonImage icon;
    public PorcelainJsonNavigationLink link;
    public String uri;
    private PorcelainJsonText texts;

    public CellItemBuilder setTexts(PorcelainJsonText texts) {
        this.texts = texts;
        return this;
    }

    public PorcelainJsonCellItem build() {
        // The second constructor argument is always null.
        return new PorcelainJsonCellItem(id, null, icon, texts, link, uri, enabled);
    }
}
