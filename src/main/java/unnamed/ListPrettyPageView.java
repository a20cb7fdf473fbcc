package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.spotify.android.glue.patterns.prettylist.StickyListView;

/**
 * A view pattern combining a pretty header and a {@link ListView}.
 */
@SuppressLint("ViewConstructor")
public final class ListPrettyPageView extends PrettyPageViewBase implements ListPrettyPage {

    public ListPrettyPageView(final Context context, final View rootView, final int layoutResId) {
        super(context, rootView, layoutResId);
    }

    /**
     * Supplying a StickyListView keeps the casts on contentView in this class valid.
     */
    @Override
    protected View createView(final Context context) {
        return new StickyListView(context);
    }

    /**
     * Gets this pattern's {@link StickyListView}.
     *
     * @return A StickyListView used by this view pattern.
     */
    @Override
    public StickyListView getStickyList() {
        return (StickyListView) contentView;
    }

    /**
     * Scrolls the list to the top.
     *
     * @param smooth - Animate the scroll to the top
     */
    @Override
    public void scrollToTop(final boolean smooth) {
        final ListView stickyList = ((StickyListView) contentView).listView;
        // A negative top places item 0 stickyOffset pixels above the list's top edge.
        final int top = -((StickyListView) contentView).stickyOffset;
        if (smooth) {
            stickyList.smoothScrollToPositionFromTop(0, top);
        } else {
            stickyList.setSelectionFromTop(0, top);
        }
    }

    /**
     * Gets the list view.
     */
    @Override
    public ListView getListView() {
        return ((StickyListView) contentView).listView;
    }

    @Override
    public void scrollToHeaderBottom(final boolean smooth) {
        final ListView stickyList = ((StickyListView) contentView).listView;
        // Item 0 is placed the header height above the top, so the list stops just as the header
        // has scrolled away.
        final int offset = -headerView.getHeaderHeight();
        if (smooth) {
            stickyList.smoothScrollToPositionFromTop(0, offset);
        } else {
            stickyList.setSelectionFromTop(0, offset);
        }
    }
}
