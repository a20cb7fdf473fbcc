package unnamed;

import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonImage;

/** Holds a built image for a card builder; an absent image stays absent. */
public final class ImageWrapper {
    private final PorcelainJsonImage image;

    public ImageWrapper(PorcelainJsonImage image) {
        this.image = image;
    }

    public PorcelainJsonImage build() {
        return image;
    }
}
