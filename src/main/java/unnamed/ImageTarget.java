package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * A Picasso target for a view. An ImageView gets the bitmap as its image (scaled by the style);
 * any other view gets it as its background. A target made with an ImageColorCallback instead
 * extracts the image's colour and reports it.
 */
public class ImageTarget<V> implements Target {

    /** Keep the view's own scale type. */
    public static final int DEFAULT = 0;
    public static final int DEFAULT_STYLE = DEFAULT;
    /** Scale the image to fill the view, cropping the overflow. */
    public static final int CENTER_CROP = 1;
    /** Show the placeholder while loading and on failure, the image once loaded. */
    public static final int PLACEHOLDER = 2;

    private final View view;
    private final int style;
    private final ImageColorCallback colorCallback;

    public ImageTarget(View view, int style) {
        this.view = view;
        this.style = style;
        this.colorCallback = null;
    }

    public ImageTarget(ImageColorCallback colorCallback) {
        this.view = null;
        this.style = DEFAULT;
        this.colorCallback = colorCallback;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        if (colorCallback != null) {
            BitmapWrapper wrapper = BitmapWrapper.from(bitmap).generate();
            if (wrapper.getPopulation() > 0) {
                colorCallback.onColorExtracted(wrapper.getVibrantColor(wrapper.getDominantColor(0)));
            } else {
                colorCallback.onColorUnavailable();
            }
            return;
        }
        if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;
            if (style == CENTER_CROP) {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            imageView.setImageBitmap(bitmap);
        } else if (view != null) {
            view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
        }
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
        if (colorCallback != null) {
            colorCallback.onColorUnavailable();
            return;
        }
        show(errorDrawable);
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
        if (colorCallback == null) {
            show(placeHolderDrawable);
        }
    }

    private void show(Drawable drawable) {
        if (drawable == null) {
            return;
        }
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(drawable);
        } else if (view != null) {
            view.setBackground(drawable);
        }
    }
}
