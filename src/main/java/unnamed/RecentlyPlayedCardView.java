package unnamed;

import android.view.View;
import android.widget.ImageView;

/** A recently-played card: an image, a title, and a highlight for items the user has not opened yet. */
public interface RecentlyPlayedCardView extends HasView {
    void setTitle(CharSequence title);

    void showHighlight();

    void hideHighlight();

    ImageView getImageView();

    /** The part of the card that animates when it is pressed (image and title, without the frame). */
    View getContentView();
}
