package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.ImageView;

/**
 * Optional extras of a ContentViewHolder. Implementations may leave any of them as no-ops.
 */
public interface HeaderActions {
    void reset();

    void setAlpha(int alpha);

    void setImage(Drawable drawable);

    /** Shows an icon as the holder's image (an icon drawable in place of a loaded image). */
    default void setIcon(Drawable icon) {
        setImage(icon);
        setImageVisible(icon != null);
    }

    void loadImage(ImageRequest request);

    void setImageVisible(boolean visible);

    Drawable getImage();

    void setPaddingVertical(int padding);

    void setSecondaryVisible(boolean visible);

    Button getButton();

    /** The second button of the holder (the first is the holder's own): the actions' button. */
    default Button getSecondaryButton() {
        return getButton();
    }

    ImageView getImageView();
}
