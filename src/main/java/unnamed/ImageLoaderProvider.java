package unnamed;

import com.squareup.picasso.Picasso;

/** The image loader of the porcelain pages: the app's Picasso. */
public class ImageLoaderProvider {

    public Picasso getImageLoader() {
        return ServiceLocator.get(PicassoProvider.class).get();
    }
}
