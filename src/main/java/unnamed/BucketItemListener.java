/*
 * Receives the bucket item behind a clicked row from the list adapter.
 */
package unnamed;

public interface BucketItemListener {
    void onItemClick(BucketItem bucketItem);
}
