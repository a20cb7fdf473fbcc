/*
 * Value type for a titled group of bucket items, equal to another when both the title and the item
 * list are equal.
 */
package unnamed;

import java.util.List;

public final class BucketList {
    public final List<BucketItem> bucketItems;
    public final String title;

    /**
     * Stores both references as given; equals and hashCode call methods on both fields, so neither
     * may be null.
     */
    public BucketList(String str, List<BucketItem> list) {
        this.title = str;
        this.bucketItems = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BucketList bucketList = (BucketList) obj;
        if (!this.title.equals(bucketList.title)) {
            return false;
        }
        return this.bucketItems.equals(bucketList.bucketItems);
    }

    @Override
    public final int hashCode() {
        // Title hash times 31 plus the list hash; a title hash of 2 and a list hash of 5 give 67.
        return (this.title.hashCode() * 31) + this.bucketItems.hashCode();
    }

    @Override
    public final String toString() {
        return "BucketList{mTitle='" + this.title + '\'' + ", mBucketItems=" + this.bucketItems + '}';
    }
}
