/*
 * Turns a porcelain image description into a Picasso request on an ImageView. load picks the
 * placeholder, cancels any request still pending for the view, then either shows the placeholder
 * alone or starts a request that uses the placeholder as its error image too. Placeholders come
 * from one cache per ImageSize, made on first use and keyed by icon, icon size and shape. Picasso
 * is looked up through the service locator on every load and clear, so without a provider only
 * placeholders show.
 */
package com.spotify.mobile.android.porcelain.delegates;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.ImageView;

import com.spotify.mobile.android.porcelain.subitem.PorcelainIcon;
import com.spotify.mobile.android.porcelain.subitem.PorcelainImage;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.EnumMap;
import java.util.Map;

import unnamed.IconDrawables;
import unnamed.ImageCache;
import unnamed.ImageCallback;
import unnamed.ImageTransformation;
import unnamed.Pair2;
import unnamed.PicassoProvider;
import unnamed.ServiceLocator;

/**
 * The image delegate porcelain pages use unless they set their own: it loads an item's image with
 * the app's Picasso, showing the item's placeholder icon while it loads, when it fails and when the
 * item has no image. Placeholder drawables are kept in one small cache per image size.
 */
public final class PorcelainDefaultImageDelegate implements PorcelainRenderDelegate.PorcelainImageDelegate {

    /** Whether images may come from the network or only from the local cache. */
    public enum LoadPolicy {
        DEFAULT,
        /**
         * Maps to Picasso's offline network policy in load, so the image is read only from the
         * disk cache.
         */
        CACHE_ONLY
    }

    /** The application context a delegate is made with. */
    public static final class ContextHolder {
        public final Context context;

        ContextHolder(Context context) {
            this.context = context;
        }
    }

    private final Context context;
    private final LoadPolicy loadPolicy;
    /**
     * Filled lazily by placeholder(); the EnumMap holds at most one cache per ImageSize value.
     */
    private final Map<ImageSize, ImageCache> placeholders = new EnumMap<ImageSize, ImageCache>(ImageSize.class);

    public PorcelainDefaultImageDelegate(Context context, LoadPolicy loadPolicy) {
        // Both are required; a null here fails at construction rather than at the first load.
        if (context == null || loadPolicy == null) {
            throw new NullPointerException();
        }
        this.context = context;
        this.loadPolicy = loadPolicy;
    }

    public static ContextHolder createContextHolder(Context context) {
        // Prefers the application context, falling back to the given one when that returns null.
        return new ContextHolder(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    /** The placeholder drawable of a cache key (icon, icon size and shape) for images of the size. */
    public static Drawable createDrawable(PorcelainDefaultImageDelegate delegate,
            Pair2<PorcelainIcon, Pair2<IconSize, PorcelainImage.Shape>> key, ImageSize imageSize) {
        PorcelainIcon icon = key.first;
        // The icon size picks a dp value that is converted to pixels for this screen; for LARGE,
        // 48dp at a density of 2.0 gives a 96-pixel icon.
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, iconDp(key.second.first),
                delegate.context.getResources().getDisplayMetrics());
        return IconDrawables.createIconDrawableV2Sized(delegate.context, icon.mIcon, size);
    }

    private static int iconDp(IconSize iconSize) {
        // Sizes are in dp; SMALL and any value not listed fall to 24.
        switch (iconSize) {
            case MEDIUM:
                return 32;
            case LARGE:
                return 48;
            case CARD:
                return 64;
            case DENSE_CARD:
                return 40;
            case SMALL:
            default:
                return 24;
        }
    }

    /** The placeholder of the image, or null when it names no icon. */
    Drawable placeholder(PorcelainImage image, ImageSize imageSize, IconSize iconSize) {
        PorcelainIcon icon = image == null ? null : image.getPlaceholder();
        if (icon == null) {
            return null;
        }
        ImageCache cache = placeholders.get(imageSize);
        if (cache == null) {
            cache = new ImageCache(this, imageSize);
            placeholders.put(imageSize, cache);
        }
        // An image without a shape is keyed as SQUARE, so it shares the cached drawable of square
        // images with the same icon and icon size.
        PorcelainImage.Shape shape = image.getShape() != null ? image.getShape() : PorcelainImage.Shape.SQUARE;
        return (Drawable) cache.get(Pair2.create(icon, Pair2.create(iconSize, shape)));
    }

    @Override
    public void loadImage(ImageView imageView, PorcelainImage image, ImageSize imageSize, IconSize iconSize) {
        load(imageView, image, ImageTransformation.IDENTITY, null, imageSize, iconSize);
    }

    @Override
    public void loadImage(ImageView imageView, PorcelainImage image, ImageCallback callback, ImageSize imageSize,
            IconSize iconSize) {
        load(imageView, image, ImageTransformation.IDENTITY, callback, imageSize, iconSize);
    }

    @Override
    public void loadImage(ImageView imageView, PorcelainImage image, ImageTransformation transformation,
            ImageSize imageSize, IconSize iconSize) {
        load(imageView, image, transformation, null, imageSize, iconSize);
    }

    private void load(ImageView imageView, PorcelainImage image, ImageTransformation transformation,
            ImageCallback callback, ImageSize imageSize, IconSize iconSize) {
        Drawable placeholder = placeholder(image, imageSize, iconSize);
        String uri = image == null ? null : image.getUri();
        Picasso picasso = picasso();
        if (picasso != null) {
            // Cancelled first so that a request still pending from an earlier bind of a reused
            // view cannot finish into it after this call.
            picasso.cancelRequest(imageView);
        }
        if (picasso == null || TextUtils.isEmpty(uri)) {
            // No image to load (or no loader): only the placeholder shows.
            imageView.setImageDrawable(placeholder);
            // The callback hears of an error only when a URI was given but there is no Picasso to
            // load it; an image with no URI gets no callback at all.
            if (callback != null && !TextUtils.isEmpty(uri)) {
                callback.onError();
            }
            return;
        }
        RequestCreator request = picasso.load(uri);
        if (placeholder != null) {
            // The same drawable shows while loading and after a failure; with no placeholder icon,
            // neither is set on the request.
            request = request.placeholder(placeholder).error(placeholder);
        }
        if (loadPolicy == LoadPolicy.CACHE_ONLY) {
            request = request.networkPolicy(NetworkPolicy.OFFLINE);
        }
        if (transformation != null) {
            // The transformation returns the request it builds on; the loadImage overloads that
            // take none pass IDENTITY.
            request = transformation.transform(request);
        }
        request.into(imageView, callback);
    }

    @Override
    public void clear(ImageView imageView) {
        // Unlike the interface's default, this also cancels a pending request, so it cannot refill
        // the emptied view later.
        Picasso picasso = picasso();
        if (picasso != null) {
            picasso.cancelRequest(imageView);
        }
        imageView.setImageDrawable(null);
    }

    private static Picasso picasso() {
        PicassoProvider provider = ServiceLocator.get(PicassoProvider.class);
        return provider == null ? null : provider.getPicasso();
    }
}
