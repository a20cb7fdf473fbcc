package unnamed;

import com.spotify.base.java.logging.Logger;

/**
 * Completion of the head unit's file listing: failures are logged and passed on to the wrapped
 * callback (if any); success needs nothing, since the listing is already in the session state.
 */
final class FileListHandler implements OperationCallback {
    private final OperationCallback next;

    FileListHandler(OperationCallback next) {
        this.next = next;
    }

    @Override
    public void onSuccess() {
        if (this.next != null) {
            this.next.onSuccess();
        }
    }

    @Override
    public void onError(String error) {
        Logger.warn("Listing the head unit's files failed: " + error);
        if (this.next != null) {
            this.next.onError(error);
        }
    }
}
