package unnamed;

import android.view.View;
import android.widget.ImageView;

/** A card of a home carousel: an image and a title. */
public interface CarouselCardView extends HasView {
    void setTitle(CharSequence title);

    ImageView getImageView();

    /** The part of the card that animates when it is pressed (image and title, without the frame). */
    View getContentView();
}
