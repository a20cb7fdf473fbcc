package unnamed;

/** A row of an item list as shown: the item's URI, title and image URI, and how long ago it was added. */
public final class ItemRow {
    public final String uri;
    public final String title;
    public final String imageUri;
    /** Milliseconds since the item was added (never negative). */
    public final long age;

    public ItemRow(String uri, String title, String imageUri, long age) {
        this.uri = uri;
        this.title = title;
        this.imageUri = imageUri;
        this.age = age;
    }
}
