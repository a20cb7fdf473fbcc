package unnamed;

import android.widget.LinearLayout;

/**
 * Defines a header content with a title, an image and a container.
 */
public interface EntityHolder extends ImageTextHolder, HeaderContent {

    /**
     * Extra content area; the holder makes it visible on construction.
     */
    LinearLayout getContainer();

}
