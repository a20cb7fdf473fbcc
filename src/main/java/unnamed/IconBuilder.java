package unnamed;

import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonImage;
import com.spotify.mobile.android.porcelain.subitem.PorcelainIcon;
import com.spotify.mobile.android.porcelain.subitem.PorcelainImage;

/** Builds an item's icon: the image at url, with the icon shown until (or instead of) it. */
public final class IconBuilder {
    public final PorcelainIcon icon;
    public String url;

    public IconBuilder(PorcelainIcon icon) {
        this.icon = icon;
    }

    public PorcelainJsonImage build() {
        return new PorcelainJsonImage(url == null || url.isEmpty() ? null : url, icon, PorcelainImage.Shape.SQUARE);
    }
}
