package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

import java.util.concurrent.Callable;

/**
 * The app's image service (ServiceLocator.get(PicassoProvider.class)): one Picasso for the whole
 * app, built on first use with the app's http image handler, plus BitmapLoaders over it and the
 * image-view targets the screens load into. get(), getPicasso(), picasso(), loader(),
 * imageLoader(), getCoverPicasso() and createPicasso() all return that one Picasso.
 */
public class PicassoProvider {

    private final Context context;
    private final ImageRequestFactory requestFactory;
    private final Callable<Boolean> debugIndicators;
    private Picasso picasso;

    public PicassoProvider(Context context, ImageRequestFactory requestFactory, Callable<Boolean> debugIndicators) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.requestFactory = requestFactory;
        this.debugIndicators = debugIndicators;
    }

    public synchronized Picasso get() {
        if (picasso == null) {
            Picasso.Builder builder = new Picasso.Builder(context);
            if (requestFactory != null) {
                builder.addRequestHandler(requestFactory);
            }
            builder.indicatorsEnabled(showIndicators());
            picasso = builder.build();
        }
        return picasso;
    }

    private boolean showIndicators() {
        try {
            return debugIndicators != null && Boolean.TRUE.equals(debugIndicators.call());
        } catch (Exception e) {
            return false;
        }
    }

    public Picasso getPicasso() {
        return get();
    }

    public Picasso picasso() {
        return get();
    }

    public Picasso loader() {
        return get();
    }

    public Picasso imageLoader() {
        return get();
    }

    public Picasso getCoverPicasso() {
        return get();
    }

    public Picasso createPicasso() {
        return get();
    }

    /** A BitmapLoader over the app's Picasso. */
    public BitmapLoader getLoader() {
        final Picasso p = get();
        return new BitmapLoader() {
            @Override
            public RequestCreator load(Uri uri) {
                return p.load(uri == null ? Uri.EMPTY : uri);
            }

            @Override
            public RequestCreator load(String uri) {
                return p.load(ImageUris.parse(uri));
            }

            @Override
            public RequestCreator loadUrl(String url) {
                return p.load(ImageUris.parse(url));
            }
        };
    }

    public BitmapLoader getBitmapLoader() {
        return getLoader();
    }

    // ---- targets ----

    private static BitmapDrawableFactory plain(final ImageView imageView) {
        return new BitmapDrawableFactory() {
            @Override
            public Drawable transform(Bitmap bitmap) {
                return new BitmapDrawable(imageView.getResources(), bitmap);
            }
        };
    }

    /** Shows the image in the view. */
    public static PicassoTarget createTarget(ImageView imageView) {
        return ImageViewTarget.obtain(imageView, plain(imageView), null);
    }

    /** Shows the image in the view and hands its colour to the callback. */
    public static PicassoTarget createTarget(ImageView imageView, BitmapToId callback) {
        return ImageViewTarget.obtain(imageView, plain(imageView), callback);
    }

    public static PicassoTarget callbackFor(ImageView imageView, BitmapToId callback) {
        return createTarget(imageView, callback);
    }

    public static PicassoTarget targetFor(ImageView imageView) {
        return createTarget(imageView);
    }

    /** Shows the image cropped to a circle. */
    public static PicassoTarget circularTarget(final ImageView imageView) {
        return ImageViewTarget.obtain(imageView, new BitmapDrawableFactory() {
            @Override
            public Drawable transform(Bitmap bitmap) {
                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(imageView.getResources(), bitmap);
                drawable.setCircular(true);
                return drawable;
            }
        }, null);
    }

    /** Shows the image and hands its colour to the callback as an index. */
    public static PicassoTarget colorTarget(ImageView imageView, final IndexCallback callback) {
        return createTarget(imageView, new BitmapToId() {
            @Override
            public void onId(int id) {
                callback.onIndex(id);
            }
        });
    }

    /**
     * A transformation for requests whose drawable the factory makes when the image is shown; the
     * bitmap itself passes unchanged.
     */
    public static Transformation createTransform(ImageView imageView, final BitmapDrawableFactory factory) {
        final String key = "drawable-factory:" + factory.getClass().getName();
        return new Transformation() {
            @Override
            public Bitmap transform(Bitmap source) {
                return source;
            }

            @Override
            public String key() {
                return key;
            }
        };
    }
}
