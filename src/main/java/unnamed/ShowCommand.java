/*
 * Builds Show requests of three kinds: text lines with buttons, a dynamic album art image, or a
 * clear that sets only the status text. canSend compares each kind with the last values stored in
 * SessionState3, so unchanged content is skipped. onResponse stores what was shown when the send
 * succeeds. The constructor used sets the fields that tell the kinds apart: clearOnly for a clear,
 * a non-null albumArtUrl for art, and neither for text.
 */
package unnamed;

import com.smartdevicelink.proxy.rpc.enums.ImageType;
import com.spotify.base.java.logging.Logger;

import java.util.List;
import java.util.Objects;
import com.smartdevicelink.proxy.RpcRequest;
import com.smartdevicelink.proxy.RpcResponse;
import com.smartdevicelink.proxy.rpc.ShowResponse;
import com.smartdevicelink.proxy.rpc.ShowRequest;
import com.smartdevicelink.proxy.rpc.ImageRef;
import com.smartdevicelink.proxy.rpc.AlbumArt;

/**
 * Represents a command that shows media data text and buttons on the HU.
 */
public class ShowCommand extends Operation {

    private String firstLine;
    private String secondLine;
    /**
     * Passed to setButtons when not null; null means the request carries no buttons.
     */
    private List<AlbumArt> buttons;
    private String albumArtUrl;
    private boolean clearOnly;

    private ShowCommand(RpcRequest request, String firstLine, String secondLine, List<AlbumArt> albumArts, OperationCallback callback) {
        super(request, callback);
        this.firstLine = firstLine;
        this.secondLine = secondLine;
        this.buttons = albumArts;
    }

    private ShowCommand(RpcRequest request, String albumArtUrl, OperationCallback callback) {
        super(request, callback);
        this.albumArtUrl = albumArtUrl;
    }

    /**
     * Passes a null callback whatever the argument is, and leaves the text, art and button fields
     * null.
     */
    private ShowCommand(RpcRequest request, OperationCallback callback) {
        super(request, null);
        clearOnly = true;
    }

    public static ShowCommand forTextAndButtons(String firstLine,
                                                String secondLine,
                                                List<AlbumArt> buttons,
                                                OperationCallback callback) {
        ShowRequest showRequest = new ShowRequest();

        showRequest.setFirstLine(firstLine);
        showRequest.setSecondLine(secondLine);
        // The third and fourth lines are set to empty strings on every text update.
        showRequest.setThirdLine("");
        showRequest.setFourthLine("");
        if (buttons != null) {
            showRequest.setButtons(buttons);
        }

        return new ShowCommand(showRequest, firstLine, secondLine, buttons, callback);
    }

    public static ShowCommand forAlbumArt(String filePath, OperationCallback callback) {
        ShowRequest showRequest = new ShowRequest();
        ImageRef albumArt = new ImageRef();
        // A null path fails here, before any request is built around it.
        albumArt.setValue(Preconditions2.checkNotNull(filePath));
        // The art is marked DYNAMIC, unlike the STATIC images in MediaImages.
        albumArt.setImageType(ImageType.DYNAMIC);
        showRequest.setImage(albumArt);

        return new ShowCommand(showRequest, filePath, callback);
    }

    public static ShowCommand forEmptyText() {
        ShowRequest showRequest = new ShowRequest();

        showRequest.setStatusText("");

        final ShowCommand command = new ShowCommand(showRequest, null);
        return command;
    }

    @Override
    protected final void onResponse(SessionState3 session, RpcResponse response, boolean success) {
        Logger.debug("OnResponseReceived: %s success=%b", (ShowResponse) response, success);
        if (success) {
            // A clear also takes this branch, because its albumArtUrl is null. A successful clear
            // therefore stores null title, artist and buttons, so the next text update with a
            // non-null first line differs and is sent.
            if (albumArtUrl == null) {
                session.playbackMetadata.title = firstLine;
                session.playbackMetadata.artist = secondLine;
                session.albumArt = buttons;
            } else {
                // The album field of the session metadata holds the last art path shown, which
                // canSend compares against.
                session.playbackMetadata.album = albumArtUrl;
            }
        }
    }

    @Override
    protected final boolean canSend(SessionState3 session, int utteranceId) {
        if (clearOnly) {
            return true;  // The clear command will always send if it's in the queue.
        } else if (albumArtUrl != null) { // Album art is sent as its own show command.
            // Art is skipped when the same path was last shown successfully; for example, showing
            // "coverArt42" twice in a row sends once.
            return !Objects.equals(session.playbackMetadata.album, albumArtUrl);
        } else { // Standard Show command to set media info text/buttons
            // Text is sent unless the title, the artist and the buttons all match what was last
            // shown.
            return !(Objects.equals(session.playbackMetadata.title, firstLine) && Objects.equals(session.playbackMetadata.artist, secondLine) && silentEquals(session.albumArt, buttons));
        }
    }

    // Compares the button lists element by element; null lists only equal each other.
    private static boolean silentEquals(List<AlbumArt> current, List<AlbumArt> requested) {
        if (current == null) {
            return requested == null;
        }
        if (requested == null || current.size() != requested.size()) {
            return false;
        }
        for (int i = 0; i < current.size(); i++) {
            // Order matters, so the same buttons in a different order count as a change and are
            // sent again.
            if (!((Object) current.get(i)).equals(requested.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        return "Show: F1=" + firstLine + " F2=" + secondLine + " AlbumArt=" + albumArtUrl + " buttons="
                + buttons;
    }
}
