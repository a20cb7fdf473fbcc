package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * The context and the Picasso that a list or adapter loads its images with (picasso and images
 * are the same instance), with shorthand loads into image views.
 */
public class ImageLoaderHolder {

    public final Context context;
    public final Picasso picasso;
    public final Picasso images;

    public ImageLoaderHolder(Context context, Picasso picasso) {
        this.context = context;
        this.picasso = picasso;
        this.images = picasso;
    }

    /**
     * A holder for a screen that loads through a BitmapLoader; its Picasso is the app's
     * (PicassoProvider), which the loader also uses.
     */
    public ImageLoaderHolder(Context context, BitmapLoader loader) {
        this(context, ServiceLocator.get(PicassoProvider.class).get());
    }

    public void load(ImageView imageView, String imageUri) {
        picasso.load(ImageUris.parse(imageUri)).into(imageView);
    }

    /** Same as load(imageView, uri). */
    public void display(ImageView imageView, Uri uri) {
        picasso.load(uri == null ? Uri.EMPTY : uri).into(imageView);
    }

    /** Loads a release's cover into the view. */
    public void loadCover(ImageView imageView, Uri uri) {
        display(imageView, uri);
    }

    /** Loads with a placeholder, turning the bitmap into a drawable through the factory. */
    public void load(ImageView imageView, Uri uri, Drawable placeholder, BitmapDrawableFactory factory) {
        picasso.load(uri == null ? Uri.EMPTY : uri).placeholder(placeholder).error(placeholder)
                .into(ImageViewTarget.obtain(imageView, factory, null));
    }

    public void load(ImageView imageView, String imageUri, Drawable placeholder, BitmapDrawableFactory factory) {
        load(imageView, ImageUris.parse(imageUri), placeholder, factory);
    }
}
