/*
 * A FrameLayout page that stacks three children in this order: the subclass's scrolling content,
 * then the PrettyHeaderView above it, then a dark overlay that stays hidden until enabled. It
 * overrides the PrettyPageBase defaults so they act on its own header directly. It remembers
 * whether the header is enabled, so visibility requests respect that setting. On every layout it
 * pads the top of the content by the header's height, so the list starts below the header.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.spotify.android.glue.patterns.prettylist.PrettyHeaderView;
import com.spotify.android.glue.patterns.prettylist.StickyListView;
import com.spotify.android.paste.widget.StickyRecyclerView;

/**
 * The view of a pretty-list page: the header above the content (a sticky list the subclass
 * makes), with an overlay the header can be dimmed by.
 */
@SuppressLint("ViewConstructor")
public abstract class PrettyPageViewBase extends FrameLayout implements PrettyPageBase {
    protected final View contentView;
    protected final PrettyHeaderView headerView;
    private final View mOverlay;
    private boolean mHeaderEnabled = true;
    private int mOffset;

    public PrettyPageViewBase(Context context, View rootView, int layoutResId) {
        super(context);
        // createView is an abstract call made from the constructor, so subclass fields are not yet
        // initialised when it runs; it must work from the context alone.
        contentView = createView(context);
        addView(contentView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        headerView = new PrettyHeaderView(context, rootView);
        // Added after the content, so the header draws above it.
        addView(headerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mOverlay = new View(context);
        mOverlay.setBackgroundColor(0x99000000);
        mOverlay.setVisibility(GONE);
        // Added last, so when visible it covers both the header and the content.
        addView(mOverlay, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Makes the scrolling content (a sticky list). */
    protected abstract View createView(Context context);

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setTitle(String title) {
        headerView.setTitle(title);
    }

    @Override
    public void setStyle(int style) {
        headerView.setAppearance(style);
    }

    @Override
    public void setHeaderView(View view) {
        headerView.setHeaderView(view);
    }

    @Override
    public void setHeaderVisible(boolean visible) {
        // A visible request only shows the header while it is enabled, so setHeaderEnabled(false)
        // wins over setHeaderVisible(true).
        headerView.setVisibility(visible && mHeaderEnabled ? VISIBLE : GONE);
    }

    @Override
    public void setOverlayEnabled(boolean enabled) {
        mOverlay.setVisibility(enabled ? VISIBLE : GONE);
    }

    @Override
    public void refreshHeader() {
        headerView.requestLayout();
        requestLayout();
    }

    @Override
    public void setOffset(int offset) {
        mOffset = offset;
        headerView.setHeaderOffset(offset);
    }

    @Override
    public void setArtworkVisible(boolean visible) {
        headerView.getImageView().setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    @Override
    public void setHeaderEnabled(boolean enabled) {
        // Remembered for setHeaderVisible; enabling also shows the header at once.
        mHeaderEnabled = enabled;
        headerView.setVisibility(enabled ? VISIBLE : GONE);
    }

    @Override
    public PrettyHeaderView getPrettyHeaderView() {
        return headerView;
    }

    @Override
    public ListContainer getListContainer() {
        // Only StickyRecyclerView content supplies a recycler view; otherwise that slot is null,
        // and getStickyListView supplies the list view when the content is a StickyListView.
        RecyclerView recyclerView = contentView instanceof StickyRecyclerView ? ((StickyRecyclerView) contentView).recyclerView : null;
        return new ListContainer(this, recyclerView, getStickyListView());
    }

    @Override
    public HeaderOptions getHeaderLayout() {
        return new HeaderOptions() {
            @Override
            public void setEnabled(boolean enabled) {
                setHeaderEnabled(enabled);
            }

            @Override
            public void setOption(int option) {
                headerView.setAppearance(option);
            }
        };
    }

    @Override
    public BackgroundOptions getBackgroundView() {
        return new BackgroundOptions() {
            @Override
            public ImageView getImageView() {
                return headerView.getBackgroundImageView();
            }

            @Override
            public void setOption(int option) {
                // Option 0 shows the background image; any other value hides it.
                headerView.getBackgroundImageView().setVisibility(option == 0 ? VISIBLE : GONE);
            }
        };
    }

    @Override
    public StickyListView getStickyListView() {
        return contentView instanceof StickyListView ? (StickyListView) contentView : null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A GONE header takes no room, so the content gets no top padding; an INVISIBLE header
        // still counts its measured height.
        int headerHeight = headerView.getVisibility() == GONE ? 0 : headerView.getMeasuredHeight();
        // Padding is written only when it differs. For example, a header measured at 240 against
        // padding 0 sets the padding to 240 once; the next layout finds the two equal and leaves
        // it alone.
        if (contentView.getPaddingTop() != headerHeight) {
            contentView.setPadding(contentView.getPaddingLeft(), headerHeight, contentView.getPaddingRight(), contentView.getPaddingBottom());
        }
    }
}
