package unnamed;

import android.os.Bundle;
import android.view.View;

import com.spotify.mobile.android.ui.view.FilterHeaderView;

/**
 * Adds something around a list page's content view (a banner above the list) and follows the
 * page: when its view is available or not, and what to keep in the saved state.
 */
public interface ViewDecorator {
    void onViewAvailable();

    void onViewUnavailable();

    /** The view to show in place of upstreamView (upstreamView itself when nothing is added). */
    View decorate(View upstreamView, FilterHeaderView filterHeaderView, HeaderBase<SubtitleTextHeader> header);

    void saveState(Bundle outState);
}
