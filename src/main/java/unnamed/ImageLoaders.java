package unnamed;

import android.content.Context;

/** Makes the ImageLoaderHolder of a context, over the app's Picasso (PicassoProvider). */
public class ImageLoaders {

    public ImageLoaders() {
    }

    public static ImageLoaderHolder create(Context context) {
        return new ImageLoaderHolder(context, ServiceLocator.get(PicassoProvider.class).get());
    }

    public static ImageLoaderHolder forContext(Context context) {
        return create(context);
    }
}
