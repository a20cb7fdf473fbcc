/*
 * Hands the generated AutoValue_Image CREATOR to CreatorAdapter, binding that adapter to the Image
 * model type.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AutoValue_Image;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.Image;

public final class ImageParceler extends CreatorAdapter<Image> {

    public ImageParceler() {
        super(AutoValue_Image.CREATOR);
    }

}
