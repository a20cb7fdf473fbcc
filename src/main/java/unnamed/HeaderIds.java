package unnamed;

/** The ids of the section headers of hubs pages (also the targets the headers lead to). */
public final class HeaderIds {
    public static final String SONGS = "songs";

    private HeaderIds() {
    }
}
