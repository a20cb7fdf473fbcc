package unnamed;

/**
 * A string of CollectionStrings with one variant for the collection contexts (context types 1 to 5)
 * and one for library sync. The only such string (collection_strings_field_4) reads the same in
 * every context, so both variants are that string.
 */
final class SimpleEntry {
    public final int collectionResId;
    public final int syncResId;

    SimpleEntry() {
        this(R.string.collection_strings_field_4, R.string.collection_strings_field_4);
    }

    SimpleEntry(int collectionResId, int syncResId) {
        this.collectionResId = collectionResId;
        this.syncResId = syncResId;
    }
}
