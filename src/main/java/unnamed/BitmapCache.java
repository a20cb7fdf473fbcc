package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

/** An in-memory cache of bitmaps, bounded by the total size of the bitmaps in bytes. */
public final class BitmapCache extends LruCache<String, Bitmap> {
    public BitmapCache(int maxBytes) {
        super(maxBytes);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getByteCount();
    }
}
