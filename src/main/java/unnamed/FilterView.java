/*
 * A filter bar view that shows or hides search, binds a model and presenter, reacts to closing and
 * toggles filtering.
 */
package unnamed;

import com.spotify.android.glue.patterns.header.filters.FilterPresenter;

public interface FilterView {

    void setSearchVisible(final boolean visible);

    void bindFilter(final FilterModel model, final FilterPresenter filter);

    void onClosed();

    void setFilterEnabled(final boolean isEnabled);

}
