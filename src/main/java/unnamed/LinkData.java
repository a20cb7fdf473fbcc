package unnamed;

/** What a tapped item is, for logging the tap: its title, link uri, playable uri and view type. */
public interface LinkData {
    String getTitle();

    String getLinkUri();

    String getRequestUri();

    int getItemType();
}
