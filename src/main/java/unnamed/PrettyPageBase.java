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

    /*
     * Pages come in two generations with different method names: the pretty page views
     * (PrettyPageViewBase) and the side-by-side header containers (ListHeaderContainer,
     * RecyclerHeaderContainer). Where the two name the same thing, each name defaults to the other
     * (an implementor overrides one of them); the rest default to what the header view does.
     */

    default View getView() {
        return asView();
    }

    default View asView() {
        return getView();
    }

    void setTitle(String title);

    /** Color style of the header (see PrettyHeaderView.setAppearance). */
    default void setStyle(int style) {
        getPrettyHeaderView().setAppearance(style);
    }

    void setHeaderView(View view);

    /** Sets the view shown under (or beside) the header; only the header containers have one. */
    default void setContentView(View view) {
        throw new UnsupportedOperationException(getClass().getName() + " has no content slot");
    }

    default void setHeaderVisible(boolean visible) {
        getPrettyHeaderView().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Shows the overlay over the header; pages without one ignore it. */
    default void setOverlayEnabled(boolean enabled) {
    }

    /** Lays the header out again (after its content changed). */
    default void refreshHeader() {
        getPrettyHeaderView().requestLayout();
        getView().requestLayout();
    }

    default void setOffset(int offset) {
        getPrettyHeaderView().setHeaderOffset(offset);
    }

    /** Same as setOffset unless the page keeps a list offset of its own. */
    default void setListTopOffset(int offset) {
        setOffset(offset);
    }

    default void setArtworkVisible(boolean visible) {
        getPrettyHeaderView().getImageView().setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    default void setHeaderEnabled(boolean enabled) {
        getPrettyHeaderView().setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /** Whether the header is expanded beside its content; pages that do not fold ignore it. */
    default void setHeaderExpanded(boolean expanded) {
    }

    void invalidate();

    default PrettyHeaderView getPrettyHeaderView() {
        return getHeaderView();
    }

    default PrettyHeaderView getHeaderView() {
        return getPrettyHeaderView();
    }

    default ImageView getHeaderImage() {
        return getPrettyHeaderView().getImageView();
    }

    /** Receives the title shown in the toolbar; pages that show it themselves ignore it. */
    default void setCallback(HeaderTitleCallback callback) {
    }

    /** Scrolls the list back to the top at once. */
    default void resetScroll() {
        scrollToTop(false);
    }

    default ListContainer getListContainer() {
        return new ListContainer(this, null, getStickyListView());
    }

    default HeaderOptions getHeaderLayout() {
        return new HeaderOptions() {
            @Override
            public void setEnabled(boolean enabled) {
                setHeaderEnabled(enabled);
            }

            @Override
            public void setOption(int option) {
                setStyle(option);
            }
        };
    }

    default BackgroundOptions getBackgroundView() {
        return new BackgroundOptions() {
            @Override
            public ImageView getImageView() {
                return getPrettyHeaderView().getBackgroundImageView();
            }

            @Override
            public void setOption(int option) {
                getImageView().setVisibility(option == 0 ? View.VISIBLE : View.GONE);
            }
        };
    }

    void scrollToTop(boolean smooth);

    /** Scrolls the list so that the header has just scrolled away. */
    void scrollToHeaderBottom(boolean smooth);

    /** The sticky list view, on pages with a list view. */
    default StickyListView getStickyListView() {
        return null;
    }
}
