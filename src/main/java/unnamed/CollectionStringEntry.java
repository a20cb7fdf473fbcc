/*
 * Adds two alternative string ids to StringEntry; CollectionStrings returns firstResId for tracks
 * contexts and secondResId for albums contexts.
 */
package unnamed;

final class CollectionStringEntry extends StringEntry {
    public final int firstResId;
    public final int secondResId;

    public CollectionStringEntry(int defaultResId, int firstResId, int secondResId) {
        super(defaultResId);
        this.firstResId = firstResId;
        this.secondResId = secondResId;
    }
}
