/*
 * Screen operations the presenter drives: show name, data and preview progress, open a preview
 * list at a given track, toggle save, remove the mix track, close, and show saved or error
 * messages.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.create.model.AssistedCurationData;

import java.util.ArrayList;

public interface AssistedCurationView {

    void showName(String name);

    void showData(AssistedCurationData data);

    void showPreviewProgress(String trackUri, float progress);

    void setTrackPreview(ArrayList<String> playablePreviewUris, String mediaId);

    void setSaveEnabled(boolean isEnabled);

    void removeTrack(String uri);

    void close();

    void showSavedDialog();

    void showError();
}
