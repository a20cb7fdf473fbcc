package unnamed;

/**
 * Turns the media id a media browser caller asks to play into the URI to play: an item's media id
 * is its URI; a root id (or a blank one) plays nothing. Each request is logged.
 */
public final class MediaIdResolver {
    private final EventLogger3 eventLogger;

    public MediaIdResolver(EventLogger3 eventLogger) {
        this.eventLogger = eventLogger;
    }

    /** The URI to play for the media id, or null. */
    public String resolve(String mediaId) {
        String uri = mediaId == null || mediaId.trim().isEmpty() || RootIds.normalize(mediaId).equals(RootIds.ROOT)
                || mediaId.equals(RootIds.ANDROID_AUTO_ROOT) ? null : mediaId.trim();
        if (eventLogger != null) {
            eventLogger.log(new MediaBrowserEvent(mediaId, uri));
        }
        return uri;
    }
}
