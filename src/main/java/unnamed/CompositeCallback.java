/*
 * Wraps a Picasso target so each load outcome also reaches an ImageCallback. The target always
 * hears first, then the callback gets onSuccess or onError.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;

/**
 * Composite {@link PicassoTarget} and {@link ImageCallback}.
 */
public final class CompositeCallback implements PicassoTarget {

    private final PicassoTarget target;
    private final ImageCallback callback;

    public CompositeCallback(PicassoTarget target, ImageCallback callback) {
        this.target = Preconditions2.checkNotNull(target);
        this.callback = Preconditions2.checkNotNull(callback);
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
        target.onBitmapLoaded(bitmap, loadedFrom);
        callback.onSuccess();
    }

    @Override
    public final void onBitmapFailed(Drawable drawable) {
        target.onBitmapFailed(drawable);
        callback.onError();
    }

    @Override
    public final void onPrepareLoad(Drawable drawable) {
        // Preparing a load has no ImageCallback counterpart, so only the target hears about it.
        target.onPrepareLoad(drawable);
    }

}
