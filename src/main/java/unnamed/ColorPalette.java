package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The colors extracted from images, by image URI, kept so that each image is analysed once. */
public final class ColorPalette {
    private final Map<String, Integer> colors = new HashMap<String, Integer>();

    public synchronized void put(String imageUri, int color) {
        colors.put(imageUri, color);
    }

    /** The color of the image, or null when it isn't known yet. */
    public synchronized Integer get(String imageUri) {
        return colors.get(imageUri);
    }
}
