package unnamed;

/** Told when the media status of the cast session changed. */
public interface StatusCallback {
    void onStatusUpdated();
}
