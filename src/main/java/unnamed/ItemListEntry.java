package unnamed;

/** One saved item of an item list: its URI, title, image URI (may be null) and when it was added. */
public final class ItemListEntry {
    public final String uri;
    public final String title;
    public final String imageUri;
    /** When the item was added, in milliseconds since the epoch. */
    public final long time;

    public ItemListEntry(String uri, String title, String imageUri, long time) {
        this.uri = uri;
        this.title = title;
        this.imageUri = imageUri;
        this.time = time;
    }
}
