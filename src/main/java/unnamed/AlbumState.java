package unnamed;

/**
 * The interaction log of an entity page (album, artist, profile): follows and unfollows of the
 * page's entity go to the page's event logger as interactions.
 */
public class AlbumState {
    private final EventLogger logger;

    public AlbumState(EventLogger logger) {
        this.logger = Preconditions2.checkNotNull(logger);
    }

    /** Logs that the listener followed (or unfollowed) the entity. */
    public void logFollow(String uri, boolean following) {
        logger.sendOpEvent(uri, "hit", following ? "follow" : "unfollow", null, null, -1L);
    }
}
