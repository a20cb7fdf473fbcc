/*
 * Caches drawables keyed by Pair2, building a missing one through the default image delegate at
 * the image size fixed at construction.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.LruCache;

import com.spotify.mobile.android.porcelain.delegates.PorcelainDefaultImageDelegate;
import com.spotify.mobile.android.porcelain.delegates.PorcelainRenderDelegate;
import com.spotify.mobile.android.porcelain.subitem.PorcelainIcon;
import com.spotify.mobile.android.porcelain.subitem.PorcelainImage;

public final class ImageCache extends LruCache {

    private final PorcelainRenderDelegate.PorcelainImageDelegate.ImageSize imageSize;
    private PorcelainDefaultImageDelegate imageDelegate;

    public ImageCache(PorcelainDefaultImageDelegate delegate, PorcelainRenderDelegate.PorcelainImageDelegate.ImageSize size) {
        // The capacity of 10 counts entries, not bytes. sizeOf is not overridden, so LruCache
        // weighs each drawable as 1 and evicts the least recently used once more than ten are
        // held.
        super(10);
        imageDelegate = delegate;
        imageSize = size;
    }

    @Override
    protected final Object create(Object object) {
        // LruCache calls create on a get miss; a key that is not a Pair2 throws ClassCastException
        // here.
        Pair2 key = (Pair2) object;
        return PorcelainDefaultImageDelegate.createDrawable(imageDelegate, key, imageSize);
    }

}
