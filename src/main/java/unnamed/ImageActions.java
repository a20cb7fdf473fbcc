/*
 * Adapts an EmptyViewHolder to HeaderActions. Image, alpha, scale and padding calls act on the
 * holder's EmptyView and its imageView, and secondary-button calls act on the holder's
 * secondaryButton. Each call reads the owner's fields when it runs, so it sees the holder's
 * current views.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.ImageView;

import com.spotify.paste.widgets.EmptyView;

final class ImageActions extends AbstractHeaderActions {
    private EmptyViewHolder owner;

    private ImageActions(EmptyViewHolder owner) {
        super();
        this.owner = owner;
    }

    ImageActions(EmptyViewHolder owner, byte unused) {
        this(owner);
    }

    @Override
    public final void reset() {
        EmptyView view = this.owner.emptyView;
        // Sets the scale back to 1.0 and turns scaling back on.
        view.scale = 1.0F;
        view.scaleEnabled = true;
    }

    @Override
    public final void setAlpha(int alpha) {
        this.owner.emptyView.alpha = alpha;
    }

    @Override
    public final void setImage(Drawable drawable) {
        this.owner.emptyView.setImage(drawable);
    }

    @Override
    public final void loadImage(ImageRequest request) {
        // The request delivers its image straight into the widget's image view.
        request.into(this.owner.emptyView.imageView);
    }

    @Override
    public final void setImageVisible(boolean visible) {
        int visibility = visible ? 0 : 8;
        this.owner.emptyView.imageView.setVisibility(visibility);
    }

    @Override
    public final Drawable getImage() {
        return this.owner.emptyView.imageView.getDrawable();
    }

    @Override
    public final void setPaddingVertical(int padding) {
        // Only the top and bottom padding change, and the left and right padding are kept; padding
        // 24, for example, sets both top and bottom to 24.
        this.owner.emptyView.setPadding(this.owner.emptyView.getPaddingLeft(), padding, this.owner.emptyView.getPaddingRight(), padding);
    }

    @Override
    public final void setSecondaryVisible(boolean visible) {
        int visibility = visible ? 0 : 8;
        this.owner.secondaryButton.setVisibility(visibility);
    }

    @Override
    public final Button getButton() {
        // Returns the secondary button, not the primary one; the primary button comes from
        // EmptyViewHolder.getButton.
        return this.owner.secondaryButton;
    }

    @Override
    public final ImageView getImageView() {
        return this.owner.emptyView.imageView;
    }
}
