package unnamed;

/** A playlist (or playlist entry) as a list shows it: its texts and images, and its uri. */
public interface PlaylistItem2 extends Displayable {
    String getUri();
}
