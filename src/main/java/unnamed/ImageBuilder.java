/*
 * Collects an image's uri (set directly on the public field), its placeholder and its shape, which
 * is SQUARE unless shape() changes it, and passes them to PorcelainJsonImage.
 */
package unnamed;

import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonImage;
import com.spotify.mobile.android.porcelain.subitem.PorcelainIcon;
import com.spotify.mobile.android.porcelain.subitem.PorcelainImage;

/** Builds an item's image: the uri to load, the placeholder icon and the shape. */
public final class ImageBuilder {
    public final PorcelainIcon placeholder;
    public String uri;
    private PorcelainImage.Shape shape = PorcelainImage.Shape.SQUARE;

    public ImageBuilder(PorcelainIcon placeholder) {
        this.placeholder = placeholder;
    }

    /**
     * Null is rejected so that build() never passes a null shape. The method returns this so calls
     * can be chained.
     */
    public ImageBuilder shape(PorcelainImage.Shape shape) {
        this.shape = Preconditions2.checkNotNull(shape);
        return this;
    }

    public PorcelainJsonImage build() {
        // The uri is passed unchanged, whether null or empty.
        return new PorcelainJsonImage(uri, placeholder, shape);
    }
}
