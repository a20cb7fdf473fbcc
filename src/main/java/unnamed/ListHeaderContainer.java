/*
 * Places a PrettyHeaderView inside a ScrollView beside a StickyListView; the header column takes a
 * third of the padded width and the list takes the rest. Header calls go to the header view, list
 * calls go to the sticky list, and titles go to an optional HeaderTitleCallback. onMeasure gives
 * both children the full padded height, and onLayout sets them side by side from the top-left
 * padding.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;

import com.spotify.android.glue.patterns.prettylist.PrettyHeaderView;
import com.spotify.android.glue.patterns.prettylist.StickyListView;

/**
 * A Container View that uses a ScrollView to host a {@link PrettyHeaderView}, placed next to a
 * {@link StickyListView}.
 */
@SuppressLint("ViewConstructor") public final class ListHeaderContainer extends ViewGroup implements
        ListPrettyPage {


    private final PrettyHeaderView headerView;
    private final ScrollView scrollView;
    private final StickyListView listView;

    /**
     * Optional; titles are dropped while it is null.
     */
    private HeaderTitleCallback callback;

    public ListHeaderContainer(final Context context, final View rootView) {
        super(context);

        headerView = new PrettyHeaderView(context, rootView);

        scrollView = new ScrollView(context);
        scrollView.addView(headerView);

        listView = new StickyListView(context);
        // Adds 1 dp of top padding to the list, converted to pixels for the current display.
        listView.setPadding(0, DensityUtil.dpToPx(1.0f, context.getResources()), 0, 0);

        addView(scrollView);
        addView(listView);
    }

    @Override
    public void setHeaderView(final View view) {
        headerView.setHeaderView(view);
    }

    @Override
    public void setContentView(final View view) {
        // The same view serves as both the list header and its sticky header.
        listView.setListHeader(view);
        listView.setStickyHeader(view);
    }

    @Override
    public StickyListView getStickyList() {
        return listView;
    }

    @Override
    public ListView getListView() {
        return listView.listView;
    }

    @Override
    public void setListTopOffset(final int n) {
        listView.setTopOffset(n);
    }

    @Override
    public void scrollToTop(final boolean smooth) {
    }

    @Override
    public void scrollToHeaderBottom(final boolean smooth) {
    }

    @Override
    public PrettyHeaderView getHeaderView() {
        return headerView;
    }

    @Override
    public ImageView getHeaderImage() {
        return headerView.getImageView();
    }

    @Override
    public void setCallback(final HeaderTitleCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setTitle(final String s) {
        if (callback != null) {
            callback.setTitle(s);
        }
    }

    @Override
    public void resetScroll() {
        listView.resetScroll(false);
    }

    @Override
    public void setHeaderExpanded(final boolean b) {
    }

    @Override
    public View asView() {
        return this;
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        final int maxHeight = MeasureSpec.getSize(heightMeasureSpec);
        final int availableWidth = maxWidth - getPaddingLeft() - getPaddingRight();
        final int availableHeight = maxHeight - getPaddingTop() - getPaddingBottom();

        // The header takes a third of the width, the list the rest.
        final int headerWidth = availableWidth / 3;
        // Any remainder goes to the list; 1000 px gives the header 333 and the list 667.
        final int listWidth = availableWidth - headerWidth;

        // Tells the header the visible height before measuring, because a ScrollView measures its
        // child without a height bound.
        headerView.setAvailableHeight(availableHeight);

        scrollView.measure(
                MeasureSpec.makeMeasureSpec(headerWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(availableHeight, MeasureSpec.EXACTLY));

        listView.measure(
                MeasureSpec.makeMeasureSpec(listWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(availableHeight, MeasureSpec.EXACTLY));

        // Reports the spec sizes regardless of their modes.
        setMeasuredDimension(maxWidth, maxHeight);
    }

    @Override
    protected void onLayout(final boolean changed, final int l, final int t, final int r,
            final int b) {
        final int l1 = getPaddingLeft();
        final int t1 = getPaddingTop();
        final int r1 = l1 + scrollView.getMeasuredWidth();
        final int b1 = t1 + scrollView.getMeasuredHeight();

        scrollView.layout(l1, t1, r1, b1);

        // The list starts at the ScrollView's right edge and shares its top.
        final int r2 = r1 + listView.getMeasuredWidth();
        final int b2 = t1 + listView.getMeasuredHeight();

        listView.layout(r1, t1, r2, b2);
    }
}
