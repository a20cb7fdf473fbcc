package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.spotify.android.glue.patterns.prettylist.PrettyHeaderView;
import com.spotify.android.glue.patterns.prettylist.StickyListView;

/**
 * A pretty-list page: a large header (image, title) above a list (recycler or list view) whose
 * sticky part stays on top as the list scrolls.
 */
public interface PrettyPageBase {

    /** The list part of the page: its recycler view (on recycler pages) or sticky list view. */
    final class ListContainer {
        public final RecyclerView recyclerView;
        private final StickyListView mListView;
        private final PrettyPageBase mPage;

        public ListContainer(PrettyPageBase page, RecyclerView recyclerView, StickyListView listView) {
            this.mPage = page;
            this.recyclerView = recyclerView;
            this.mListView = listView;
        }

        public void setFastScrollEnabled(boolean enabled) {
            if (mListView != null) {
                mListView.listView.setFastScrollEnabled(enabled);
            }
        }

        /** Shows the page with its header expanded, or scrolled just past it. */
        public void setExpanded(boolean expanded) {
            if (expanded) {
                mPage.scrollToTop(false);
            } else {
                mPage.scrollToHeaderBottom(false);
            }
        }
    }

    /** Options of the header layout. */
    interface HeaderOptions {
        void setEnabled(boolean enabled);

        void setOption(int option);
    }

    /** The background of the header. */
    interface BackgroundOptions {
        ImageView getImageView();

        void setOption(int option);
    }

    View getView();

    void setTitle(String title);

    /** Color style of the header (see PrettyHeaderView.setAppearance). */
    void setStyle(int style);

    void setHeaderView(View view);

    void setHeaderVisible(boolean visible);

    void setOverlayEnabled(boolean enabled);

    /** Lays the header out again (after its content changed). */
    void refreshHeader();

    void setOffset(int offset);

    void setArtworkVisible(boolean visible);

    void setHeaderEnabled(boolean enabled);

    void invalidate();

    PrettyHeaderView getPrettyHeaderView();

    ListContainer getListContainer();

    HeaderOptions getHeaderLayout();

    BackgroundOptions getBackgroundView();

    void scrollToTop(boolean smooth);

    /** Scrolls the list so that the header has just scrolled away. */
    void scrollToHeaderBottom(boolean smooth);

    /** The sticky list view, on pages with a list view. */
    default StickyListView getStickyListView() {
        return null;
    }
}
