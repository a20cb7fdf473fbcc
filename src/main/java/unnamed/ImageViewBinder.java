package unnamed;

import android.widget.ImageView;

/** A glue view that is just an image. */
public interface ImageViewBinder extends HasView {
    ImageView getImageView();
}
