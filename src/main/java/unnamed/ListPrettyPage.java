package unnamed;

import android.widget.ListView;

import com.spotify.android.glue.patterns.prettylist.StickyListView;

/**
 * A view pattern combining a pretty header and a {@link ListView}.
 */
public interface ListPrettyPage extends PrettyPageBase {

    /**
     * Gets this pattern's {@link StickyListView}.
     *
     * @return A StickyListView used by this view pattern.
     */
    StickyListView getStickyList();

    /**
     * Gets the list view.
     */
    ListView getListView();

    @Override
    default StickyListView getStickyListView() {
        return getStickyList();
    }
}
