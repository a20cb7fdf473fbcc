package unnamed;

import android.support.v7.widget.RecyclerView;

/** The view a porcelain page is rendered into: a list of the page's items. */
public interface PorcelainView {
    RecyclerView getRecyclerView();
}
