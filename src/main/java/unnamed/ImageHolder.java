package unnamed;

import android.widget.ImageView;

/**
 * Defines a view that shows an image.
 */
public interface ImageHolder {

    /**
     * The image view, held fixed for the holder's lifetime.
     */
    ImageView getImageView();

}
