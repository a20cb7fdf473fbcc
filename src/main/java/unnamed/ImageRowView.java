package unnamed;

import android.widget.ImageView;

/**
 * Row holder with an icon plus active and playable states.
 */
public interface ImageRowView extends RowHolder {
    ImageView getIconView();

    void setActive(boolean active);

    void setPlayable(boolean playable);

    void setDescription(CharSequence text);

    void clear();
}
