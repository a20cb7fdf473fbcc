/*
 * Immutable value for a bucket entry holding a title, context URI, image URI and position, with
 * equality, hashing and a debug string built from the three strings.
 */
package unnamed;

import com.google.common.base.Preconditions;

/**
 * Bucket entry with a title, context uri, image uri and position; the three strings go through
 * Preconditions.checkNotNull.
 */
public final class BucketItem {
    public final String contextUri;
    public final String imageUri;
    public final int position;
    public final String title;

    /**
     * Arguments map in order to title, context URI, image URI and position.
     */
    public BucketItem(String str, String str2, String str3, int i) {
        this.title = Preconditions.checkNotNull(str);
        this.contextUri = Preconditions.checkNotNull(str2);
        this.imageUri = Preconditions.checkNotNull(str3);
        this.position = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BucketItem bucketItem = (BucketItem) obj;
        // Position is left out, so two entries that differ only in position are equal; hashCode
        // matches this by also ignoring it.
        return this.title.equals(bucketItem.title) && this.contextUri.equals(bucketItem.contextUri) && this.imageUri.equals(bucketItem.imageUri);
    }

    public final int hashCode() {
        return (((this.title.hashCode() * 31) + this.contextUri.hashCode()) * 31) + this.imageUri.hashCode();
    }

    public final String toString() {
        return "BucketItem{mTitle='" + this.title + '\'' + ", mContextUri='" + this.contextUri + '\'' + ", mImageUri='" + this.imageUri + '\'' + '}';
    }
}
