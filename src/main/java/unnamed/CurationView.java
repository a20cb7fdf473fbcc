/*
 * View contract for the edit screen, driven by CurationEditPresenter and its callbacks: it shows
 * edit data and mosaic art, updates or removes single track rows, shows preview progress and
 * navigates away.
 */
package unnamed;

import android.net.Uri;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.edit.model.AssistedCurationEditData;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack;

import java.util.ArrayList;

public interface CurationView {
    void onClose();

    void openMosaic(Uri uri);

    void showEditData(AssistedCurationEditData assistedCurationEditData);

    void updateTrack(AssistedCurationTrack assistedCurationTrack, boolean added);

    void removeTrack(String trackUri);

    void setTrackProgress(String trackUri, float progress);

    void openSuggestions(ArrayList<String> addedUris, ArrayList<String> recommendedUris, String trackUri);

    /** Leaves the editor. */
    void closeEdit();

    /** Opens the page of a URI. */
    void openUri(String uri);

    /**
     * The default way of leaving delegates to closeEdit.
     */
    default void goBack() {
        closeEdit();
    }

    /**
     * A playlist opens like any other URI page.
     */
    default void openPlaylist(String playlistUri) {
        openUri(playlistUri);
    }

    void showPlaylistError(String message);

    void refreshView();
}
