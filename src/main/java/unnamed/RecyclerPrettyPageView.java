/*
 * Gives the pretty-page base a StickyRecyclerView as its content through createView. It then reads
 * the base's contentView back as that type to expose the sticky list and its inner RecyclerView
 * and to scroll them.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.spotify.android.paste.widget.StickyRecyclerView;

/** A pretty-list page whose content is a sticky recycler view. */
@SuppressLint("ViewConstructor")
public final class RecyclerPrettyPageView extends PrettyPageViewBase implements RecyclerPrettyPage {
    public RecyclerPrettyPageView(Context context, View rootView, int layoutResId) {
        super(context, rootView, layoutResId);
    }

    @Override
    protected View createView(Context context) {
        return new StickyRecyclerView(context);
    }

    @Override
    public StickyRecyclerView getStickyList() {
        // The cast throws ClassCastException if contentView is not a StickyRecyclerView.
        return (StickyRecyclerView) contentView;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return ((StickyRecyclerView) contentView).recyclerView;
    }

    @Override
    public void scrollToTop(boolean smooth) {
        ((StickyRecyclerView) contentView).resetScroll(smooth);
    }

    @Override
    public void scrollToHeaderBottom(boolean smooth) {
        RecyclerView list = getRecyclerView();
        // The scroll is relative to the current position: from the top, a 200 px header moves the
        // list 200 px, down to the header's bottom edge.
        int offset = headerView.getHeaderHeight();
        if (smooth) {
            list.smoothScrollBy(0, offset);
        } else {
            list.scrollBy(0, offset);
        }
    }
}
