/*
 * Abstract base for a PrettyHeaderDelegate that keeps the header, its image view and a root
 * content view, and records most delegate calls in protected fields for subclasses to read. The
 * int fields start at zero and the flags start true until the matching setters run. Several
 * setters write a field that a getter reads back: the value given to setScrollRange is what
 * getMinHeight returns.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.spotify.android.glue.patterns.prettylist.PrettyHeaderView;

abstract class AbstractHeaderPresenter implements PrettyHeaderDelegate {

    protected final PrettyHeaderView header;

    /**
     * Both views are fixed at construction; getImageView and getRootView return them unchanged.
     */
    protected final ImageView imageView;
    protected final View contentView;

    protected int headerHeight;
    protected int expandedHeight;
    protected int collapsedHeight;
    protected int paddingTop;
    protected int paddingBottom;
    protected int footerHeight;
    protected int subtitleHeight;
    protected int titleOffset;

    protected int titleAlpha;

    /**
     * isExpanded reports this flag, and nothing in this class changes it from true.
     */
    protected boolean expanded = true;
    /**
     * resetHeader clears this flag, and no method here sets it back to true.
     */
    protected boolean scrollable = true;
    /**
     * refreshHeader clears this flag, and no method here sets it back to true.
     */
    protected boolean titleEnabled = true;

    protected HeaderState state = HeaderState.DEFAULT;

    protected View titleView;
    protected View footerView;

    protected CharSequence title;

    /**
     * Only expandedHeight is set here, so getTopOffset returns 0 unless a subclass assigns
     * collapsedHeight.
     */
    public AbstractHeaderPresenter(PrettyHeaderView header, ImageView imageView, View contentView, int expandedHeight) {
        this.header = header;
        this.imageView = imageView;
        this.contentView = contentView;
        this.expandedHeight = expandedHeight;
    }

    @Override
    public final int getTopOffset() {
        return collapsedHeight;
    }

    @Override
    public void setHeaderHeight(int height) {
        imageView.setColorFilter(height);
    }

    @Override
    public void setPinned(boolean pinned) {
    }

    @Override
    public final void setHeaderView(View titleView) {
        this.titleView = titleView;
    }

    @Override
    public final int getHeaderHeight() {
        return footerHeight;
    }

    @Override
    public void setTopInset(int topInset) {
    }

    @Override
    public final void setContentView(View contentView) {
        // The argument is kept as footerView; the constructor's contentView is final and stays the
        // view returned by getRootView.
        this.footerView = contentView;
    }

    @Override
    public ImageView getImageView() {
        return imageView;
    }

    @Override
    public void setScrollRange(int scrollRange) {
        // The stored scroll range is the value getMinHeight returns.
        this.headerHeight = scrollRange;
    }

    @Override
    public final void setCallback(HeaderTitleCallback state) {
        this.state = state;
    }

    @Override
    public final View getRootView() {
        return contentView;
    }

    @Override
    public void setBottomInset(int bottomInset) {
        this.subtitleHeight = bottomInset;
    }

    @Override
    public final void setTitle(CharSequence title) {
        this.title = title;
    }

    @Override
    public void setCollapseAmount(int collapseAmount) {
        this.titleAlpha = collapseAmount;
    }

    public final boolean isExpanded() {
        return this.expanded;
    }

    @Override
    public final int getMinHeight() {
        return this.headerHeight;
    }

    @Override
    public final void setMinHeight(int minHeight) {
        // The argument goes to titleOffset, which getMinHeight does not read.
        this.titleOffset = minHeight;
    }

    @Override
    public final void resetHeader() {
        this.scrollable = false;
    }

    @Override
    public final void refreshHeader() {
        this.titleEnabled = false;
    }
}
