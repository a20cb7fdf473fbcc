package unnamed;

import android.text.TextUtils;

import com.spotify.android.flags.Flags;
import com.spotify.android.paste.graphics.SpotifyIconV2;

/**
 * Resolves the image of an entity: the image URI that came with the item, or else the entity URI
 * itself, which the image loader resolves to the entity's image.
 */
public class ImageUrlResolver {

    public ImageUrlResolver() {
    }

    /** The image URI that stands for the image of the entity. */
    public static String resolve(String entityUri) {
        return entityUri;
    }

    /** Sets the context menu header to the entity's image, with the icon as placeholder. */
    public static void resolve(ContextMenuBuilder builder, String imageUri, SpotifyIconV2 placeholder,
            String entityUri, boolean circular, Flags flags) {
        String image = TextUtils.isEmpty(imageUri) ? resolve(entityUri) : imageUri;
        builder.setHeader(image, placeholder, circular);
    }
}
