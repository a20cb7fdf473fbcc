package unnamed;

/**
 * A plural of CollectionStrings with its tracks-context and albums-context variants. The only such
 * plural (collection_strings_field) reads the same in both, so both variants are that plural.
 */
final class PluralEntry {
    public final int tracksResId;
    public final int albumsResId;

    PluralEntry() {
        this(R.plurals.collection_strings_field, R.plurals.collection_strings_field);
    }

    PluralEntry(int tracksResId, int albumsResId) {
        this.tracksResId = tracksResId;
        this.albumsResId = albumsResId;
    }
}
