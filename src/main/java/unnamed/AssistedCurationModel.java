package unnamed;

import java.util.List;

/**
 * A read-only view of one curation card: its header texts, its tracks and its completion state.
 */
public interface AssistedCurationModel {
    String getTitle();

    String getSubtitle();

    List<Track2> getTracks();

    boolean isComplete();
}
