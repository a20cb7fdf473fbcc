/*
 * Contract for one curation section. It holds a track list that can be replaced, added to, removed
 * from, filtered and marked as selected. It also loads its section data as an observable,
 * refreshes, saves and restores its state through a Bundle, and releases its resources.
 */
package unnamed;

import android.os.Bundle;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationSection;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import rx.Observable;

public interface CurationSectionView {
    void addTrack(AssistedCurationTrack assistedCurationTrack);

    List<AssistedCurationTrack> getTracks();

    String getSectionId();

    Observable<AssistedCurationSection> loadSection();

    void refresh();

    void release();

    void removeTrack(AssistedCurationTrack assistedCurationTrack);

    void restoreState(Bundle bundle);

    void saveState(Bundle bundle);

    void setFilter(String str);

    void setSelectedTracks(Set<AssistedCurationTrack> set);

    void setTracks(Collection<AssistedCurationTrack> collection);
}
