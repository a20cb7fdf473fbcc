package unnamed;

import android.content.ContentResolver;

import java.lang.ref.WeakReference;

/**
 * Holds a content resolver weakly, so an upsell that outlives its screen does not keep it.
 */
public final class ContentResolverHolder {
    final WeakReference<ContentResolver> resolverRef;

    public ContentResolverHolder(ContentResolver contentResolver) {
        this.resolverRef = new WeakReference<>(contentResolver);
    }
}
