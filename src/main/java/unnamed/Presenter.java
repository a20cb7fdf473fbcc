package unnamed;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.spotify.music.spotlets.FeatureIdentifier;

/**
 * The presenter of one list section of a page: it makes the section's adapter when the page's view
 * is made (createView), follows the section's data while subscribed, and keeps its state across
 * re-creation.
 */
public interface Presenter {
    RecyclerView.Adapter<? extends RecyclerViewHolder> getAdapter();

    void createView(ViewGroup parent);

    void subscribe();

    void unsubscribe();

    void saveInstanceState(Bundle outState);

    void restoreInstanceState(Bundle savedState);

    /** Whether the section's items take part in the page's filtering. */
    boolean isSearchable();

    FeatureIdentifier getFeatureIdentifier();
}
