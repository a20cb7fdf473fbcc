package unnamed;

/** Told by the media channel when the receiver reports new status, metadata, queue or preload state. */
public interface ClientCallbacks {
    void onStatusUpdated();

    void onMetadataUpdated();

    void onQueueStatusUpdated();

    void onPreloadStatusUpdated();
}
