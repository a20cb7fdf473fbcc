package unnamed;

/** A media browser caller asked to play an item (by media id, resolved to a URI). */
public final class MediaBrowserEvent extends Event2 {
    public MediaBrowserEvent(String mediaId, String uri) {
        super("media_browser_play");
        putParameter("media_id", mediaId);
        putParameter("uri", uri);
    }
}
