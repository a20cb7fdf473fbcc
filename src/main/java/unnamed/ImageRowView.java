package unnamed;

import android.widget.ImageView;

/**
 * Row holder with an icon plus active and playable states.
 */
public interface ImageRowView extends RowHolder {
    ImageView getIconView();

    /** The view's main picture; by default its icon. */
    default ImageView getMainImageView() {
        return getIconView();
    }

    void setActive(boolean active);

    void setPlayable(boolean playable);

    void setDescription(CharSequence text);

    void clear();
}
