package unnamed;

/** Turns a saved item into the row shown for it, with the item's age as of now. */
public final class ItemMapper {

    public ItemRow map(ItemListEntry entry) {
        // A time ahead of the clock (the clock was set back) counts as just added.
        long age = Math.max(0L, Clock.now() - entry.time);
        return new ItemRow(entry.uri, entry.title, entry.imageUri, age);
    }
}
