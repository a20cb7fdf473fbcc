package com.spotify.paste.widgets.carousel;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import unnamed.CarouselScrollHelper;
import unnamed.LinearPageDecoration;
import unnamed.PageTransformer;

/**
 * Lays out the pages of a {@link CarouselView} in one horizontal row. Pages are as wide as the
 * carousel ({@link MeasureMode#FILL}) or square, as wide as the carousel is high
 * ({@link MeasureMode#SQUARE}, centered with the neighbours peeking in). After each layout and
 * scroll the page transformer is applied to every page.
 *
 * <p>Scrolling towards the next or the previous page can be switched off
 * ({@link #canScrollForward}, {@link #canScrollBackward}), for example while a skip is not allowed.
 */
public class CarouselLayoutManager extends LinearLayoutManager {

    /** How wide a page is. */
    public enum MeasureMode {
        /** As wide as the carousel is high. */
        SQUARE,
        /** As wide as the carousel. */
        FILL
    }

    private final MeasureMode measureMode;

    /** The page transformer; {@link #getPageTransformer()} falls back to {@link #pager}, then {@link #pageDecoration}. */
    public PageTransformer pageTransformer;
    /** The page decoration of a track carousel. */
    public LinearPageDecoration pager;
    /** The page decoration (the name the content units use). */
    public LinearPageDecoration pageDecoration;
    /** The snapping helper of carousels showing several pages; null for one page at a time. */
    public CarouselScrollHelper scrollHelper;

    /** Whether the carousel wraps around (set by the flag runnables); stored for the adapters. */
    public boolean infiniteScroll;
    /** Whether the carousel's scroll listeners are told of scrolls. */
    public boolean scrollListenerEnabled = true;
    public boolean canScrollForward = true;
    public boolean canScrollBackward = true;
    /** Skipping back is not allowed: no scrolling backward either. */
    public boolean skipPreviousDisallowed;
    /** Skipping forward is not allowed: no scrolling forward either. */
    public boolean skipNextDisallowed;

    public CarouselLayoutManager(MeasureMode measureMode) {
        super(null, HORIZONTAL, false);
        this.measureMode = measureMode == null ? MeasureMode.FILL : measureMode;
    }

    public MeasureMode getMeasureMode() {
        return measureMode;
    }

    public PageTransformer getPageTransformer() {
        if (pageTransformer != null) {
            return pageTransformer;
        }
        return pager != null ? pager : pageDecoration;
    }

    /** The width of one page (without its gaps). */
    public int getPageWidth() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (measureMode == MeasureMode.SQUARE) {
            int height = getHeight() - getPaddingTop() - getPaddingBottom();
            if (height > 0 && height < width) {
                return height;
            }
        }
        return Math.max(0, width);
    }

    /** The page width plus the transformer's gaps: how far the carousel scrolls per page. */
    public int getPageStride() {
        PageTransformer transformer = getPageTransformer();
        int gaps = transformer == null ? 0 : transformer.getSpacingBefore() + transformer.getSpacingAfter();
        return getPageWidth() + gaps;
    }

    @Override
    public void measureChildWithMargins(View child, int widthUsed, int heightUsed) {
        int pageWidth = getPageWidth();
        if (pageWidth <= 0) {
            super.measureChildWithMargins(child, widthUsed, heightUsed);
            return;
        }
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        int width = Math.max(0, pageWidth - params.leftMargin - params.rightMargin);
        int height = getHeight() - getPaddingTop() - getPaddingBottom() - params.topMargin - params.bottomMargin;
        if (measureMode == MeasureMode.SQUARE) {
            height = Math.min(height, width);
        }
        child.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(Math.max(0, height), View.MeasureSpec.EXACTLY));
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        transformPages();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if ((dx > 0 && (!canScrollForward || skipNextDisallowed)) || (dx < 0 && (!canScrollBackward || skipPreviousDisallowed))) {
            return 0;
        }
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transformPages();
        return scrolled;
    }

    /** The page nearest to the center, or -1 when there are no pages. */
    public int getCenterPosition() {
        View center = getCenterView();
        return center == null ? RecyclerView.NO_POSITION : getPosition(center);
    }

    /** How far the center page is off center, in pages (negative: left of center). */
    public float getCenterOffset() {
        View center = getCenterView();
        return center == null ? 0f : positionOf(center);
    }

    View getCenterView() {
        View nearest = null;
        float best = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float distance = Math.abs(positionOf(child));
            if (distance < best) {
                best = distance;
                nearest = child;
            }
        }
        return nearest;
    }

    /** The page's position relative to the center: 0 centered, -1 one page to the left. */
    float positionOf(View child) {
        int stride = getPageStride();
        if (stride <= 0) {
            return 0f;
        }
        float parentCenter = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float childCenter = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
        return (childCenter - parentCenter) / stride;
    }

    /** The distance in pixels that brings the page to the center (0 when it is not laid out). */
    public int distanceToCenter(int position) {
        View view = findViewByPosition(position);
        if (view == null) {
            return 0;
        }
        return Math.round(positionOf(view) * getPageStride());
    }

    void transformPages() {
        PageTransformer transformer = getPageTransformer();
        if (transformer == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            transformer.transformItem(child, positionOf(child), child.getVisibility());
        }
    }
}
