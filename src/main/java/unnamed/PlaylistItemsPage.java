/*
 * A page of Playlist2 items with a name, a URI, and the offset and limit of its range.
 */
package unnamed;

public interface PlaylistItemsPage extends PagedItems<Playlist2> {
    String getName();

    String getUri();

    int getUnfilteredLength2();

    int getUnrangedLength2();

    int getOffset();

    int getLimit();
}
