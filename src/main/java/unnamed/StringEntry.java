package unnamed;

/**
 * A string of CollectionStrings with the variant shown when library sync is on (syncResId);
 * CollectionStringEntry adds the tracks and albums context variants.
 */
class StringEntry {
    public final int syncResId;

    StringEntry(int syncResId) {
        this.syncResId = syncResId;
    }
}
