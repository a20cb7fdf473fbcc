/*
 * Keeps one image-loading target per ImageView. obtain stores the target in the view's tag and
 * reuses it, updating its transformer and callback. When a bitmap arrives, the target hands a
 * wrapped copy to the callback, if any, and shows the transformed drawable. Placeholder and error
 * drawables are shown as given.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public final class ImageViewTarget implements PicassoTarget {
    BitmapToId callback;
    private final ImageView imageView;
    private BitmapDrawableFactory transformer;

    private ImageViewTarget(ImageView imageView, BitmapDrawableFactory bitmapDrawableFactory, BitmapToId bitmapToId) {
        this.imageView = imageView;
        this.transformer = bitmapDrawableFactory;
        this.callback = bitmapToId;
    }

    /**
     * Keeping the target in the view's tag keeps it reachable as long as the view is, and repeated
     * loads into the same view share one instance.
     */
    public static ImageViewTarget obtain(ImageView imageView, BitmapDrawableFactory bitmapDrawableFactory, BitmapToId bitmapToId) {
        ImageViewTarget imageViewTarget = (ImageViewTarget) imageView.getTag(2131952022);
        if (imageViewTarget == null) {
            imageViewTarget = new ImageViewTarget(imageView, bitmapDrawableFactory, bitmapToId);
            imageView.setTag(2131952022, imageViewTarget);
            return imageViewTarget;
        }
        // A reused target takes the newest transformer and callback, replacing the earlier ones.
        imageViewTarget.transformer = bitmapDrawableFactory;
        imageViewTarget.callback = bitmapToId;
        return imageViewTarget;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        if (this.callback != null) {
            BitmapWrapper.wrap(bitmap).subscribe(new BitmapWrapperCallback() {
                public final void onWrapped(BitmapWrapper bitmapWrapper) {
                    // The field is read again at delivery time, so the result goes to whichever
                    // callback obtain set most recently, or nowhere if it is now null.
                    if (callback != null) {
                        callback.accept(bitmapWrapper);
                    }
                }
            });
        }
        this.imageView.setImageDrawable(this.transformer.transform(bitmap));
    }

    @Override
    public final void onPrepareLoad(Drawable drawable) {
        this.imageView.setImageDrawable(drawable);
    }

    @Override
    public final void onBitmapFailed(Drawable drawable) {
        this.imageView.setImageDrawable(drawable);
    }

    @Override
    public final boolean equals(Object o) {
        if (o != null && (o instanceof ImageViewTarget)) {
            ImageViewTarget imageViewTarget = (ImageViewTarget) o;
            // Equality needs the same view and the same transformer instance. hashCode uses only
            // the view, so equal targets always hash alike.
            if (imageViewTarget.imageView == this.imageView && imageViewTarget.transformer == this.transformer) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.imageView.hashCode();
    }
}
