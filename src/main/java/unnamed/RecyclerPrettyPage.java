package unnamed;

import android.support.v7.widget.RecyclerView;

import com.spotify.android.paste.widget.StickyRecyclerView;

/**
 * A view pattern combining a pretty header and a {@link RecyclerView}.
 */
public interface RecyclerPrettyPage extends PrettyPageBase {

    /**
     * Gets this pattern's {@link StickyRecyclerView}.
     *
     * @return A StickyRecyclerView used by this view pattern.
     */
    StickyRecyclerView getStickyList();

    /**
     * Gets the RecyclerView from the sticky parent.
     */
    RecyclerView getRecyclerView();

    @Override
    default ListContainer getListContainer() {
        return new ListContainer(this, getRecyclerView(), null);
    }
}
