package unnamed;

import com.spotify.mobile.android.spotlets.eventshub.locationsearch.model.LocationsHolder;

/** What the concerts location search shows: a hint, no results, the places found, or an error. */
public interface LocationSearchView {
    void showQueryHint();

    void showNoResults();

    void showLocations(LocationsHolder holder);

    void showError();
}
