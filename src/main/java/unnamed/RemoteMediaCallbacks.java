package unnamed;

/** Told how a media request ended: replaced by a newer one, or completed with a status code. */
public interface RemoteMediaCallbacks {
    void onRequestReplaced();

    void onRequestCompleted(int statusCode);
}
