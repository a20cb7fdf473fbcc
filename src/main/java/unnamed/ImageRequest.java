package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * Immutable bundle of scale context, listener and target size, handed to ImageRequestTarget.
 */
public final class ImageRequest {
    public final ImageListener listener;

    final ScaleContext holder;

    final int targetWidth;

    final int targetHeight;

    public ImageRequest(ScaleContext holder,
                        ImageListener listener,
                        int targetWidth,
                        int targetHeight) {
        this.holder = holder;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.listener = listener;
    }

    /** The view the loaded image is shown in, held weakly; null until {@link #into} is called. */
    private WeakReference<ImageView> target;

    /** Shows the image in the view once it is loaded (see {@link #deliver}). */
    public void into(ImageView view) {
        this.target = view == null ? null : new WeakReference<ImageView>(view);
    }

    public ImageView getTarget() {
        return target == null ? null : target.get();
    }

    /** Hands a loaded image to the target view and the listener; a null bitmap reports a failure. */
    public void deliver(Bitmap bitmap) {
        if (bitmap == null) {
            if (listener != null) {
                listener.onImageFailed();
            }
            return;
        }
        ImageView view = getTarget();
        if (view != null) {
            view.setImageBitmap(bitmap);
        }
        if (listener != null) {
            listener.onImageLoaded(bitmap);
        }
    }
}
