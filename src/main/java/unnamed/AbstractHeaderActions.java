/*
 * Gives every HeaderActions method an empty body, with the three getters returning null, so
 * subclasses such as ButtonActions and ImageActions override only the operations their holder
 * supports. Any getter a subclass does not override returns null, so callers must handle that.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.ImageView;

abstract class AbstractHeaderActions implements HeaderActions {
    AbstractHeaderActions() {
        super();
    }

    @Override
    public void reset() {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setImage(Drawable drawable) {
    }

    @Override
    public void loadImage(ImageRequest request) {
    }

    @Override
    public void setImageVisible(boolean visible) {
    }

    /**
     * Null here means the holder exposes no image drawable.
     */
    @Override
    public Drawable getImage() {
        return null;
    }

    @Override
    public void setPaddingVertical(int padding) {
    }

    @Override
    public void setSecondaryVisible(boolean visible) {
    }

    @Override
    public Button getButton() {
        return null;
    }

    @Override
    public ImageView getImageView() {
        return null;
    }
}
