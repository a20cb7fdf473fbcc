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

    void loadImage(ImageRequest request);

    void setImageVisible(boolean visible);

    Drawable getImage();

    void setPaddingVertical(int padding);

    void setSecondaryVisible(boolean visible);

    Button getButton();

    ImageView getImageView();
}
