package com.spotify.paste.widgets.carousel;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.CarouselScrollHelper;
import unnamed.RecyclerViewHolder;
import unnamed.ScrollListener2;

/**
 * A horizontal pager of pages laid out by a {@link CarouselLayoutManager}: after a drag or a fling
 * it settles with the nearest page centered, and tells its {@link ScrollListener2}s how far it
 * scrolled between pages and which page it settled on. Touch scrolling can be locked
 * ({@link #scrollLocked}) or disabled ({@link #Q}).
 */
public class CarouselView extends RecyclerView {

    /** The listeners told of page scrolls and settles; a live list. */
    public final List<ScrollListener2> scrollListeners = new ArrayList<>();
    /** While set, touches do not scroll the carousel. */
    public boolean scrollLocked;
    /** Whether touch scrolling is enabled (the name the content units use). */
    public boolean Q = true;

    private int settledPage = NO_POSITION;
    private int pendingVelocityX;

    public CarouselView(Context context) {
        this(context, null);
    }

    public CarouselView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarouselView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setClipToPadding(false);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                for (ScrollListener2 listener : new ArrayList<>(scrollListeners)) {
                    if (listenersEnabled()) {
                        listener.onScrollStateChanged(newState);
                    }
                }
                if (newState == SCROLL_STATE_IDLE) {
                    settle();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                reportScroll();
            }
        });
    }

    // ---- set-up under the names the callers use ----

    public void setCarouselLayoutManager(CarouselLayoutManager layoutManager) {
        setLayoutManager(layoutManager);
    }

    public void setCarouselAdapter(Adapter<?> adapter) {
        setAdapter(adapter);
    }

    public void addCarouselDecoration(ItemDecoration decoration) {
        addItemDecoration(decoration);
    }

    /** The holder of the page with the stable id, or null when it is not shown. */
    public RecyclerViewHolder findHolderForItemId(long itemId) {
        ViewHolder holder = findViewHolderForItemId(itemId);
        return holder instanceof RecyclerViewHolder ? (RecyclerViewHolder) holder : null;
    }

    public void addScrollListener(ScrollListener2 listener) {
        if (listener != null && !scrollListeners.contains(listener)) {
            scrollListeners.add(listener);
        }
    }

    public void removeScrollListener(ScrollListener2 listener) {
        scrollListeners.remove(listener);
    }

    /** The page the carousel last settled on, or NO_POSITION. */
    public int getCurrentPage() {
        return settledPage;
    }

    // ---- paging ----

    private CarouselLayoutManager carouselLayoutManager() {
        LayoutManager layoutManager = getLayoutManager();
        return layoutManager instanceof CarouselLayoutManager ? (CarouselLayoutManager) layoutManager : null;
    }

    private boolean listenersEnabled() {
        CarouselLayoutManager layoutManager = carouselLayoutManager();
        return layoutManager == null || layoutManager.scrollListenerEnabled;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        CarouselLayoutManager layoutManager = carouselLayoutManager();
        if (layoutManager != null && layoutManager.getMeasureMode() == CarouselLayoutManager.MeasureMode.SQUARE) {
            // Square pages are centered, with the neighbours showing in the side padding.
            int side = Math.max(0, (w - h) / 2);
            setPadding(side, getPaddingTop(), side, getPaddingBottom());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (scrollLocked || !Q) {
            return false;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scrollLocked || !Q) {
            return false;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        CarouselLayoutManager layoutManager = carouselLayoutManager();
        if (layoutManager == null) {
            return super.fling(velocityX, velocityY);
        }
        // Pages settle one at a time: the fling is replaced by a smooth scroll to the next page.
        pendingVelocityX = velocityX;
        int current = layoutManager.getCenterPosition();
        if (current == NO_POSITION) {
            return false;
        }
        int target = targetPage(layoutManager, current, velocityX);
        smoothScrollToPage(layoutManager, target);
        return true;
    }

    private int targetPage(CarouselLayoutManager layoutManager, int current, int velocityX) {
        CarouselScrollHelper helper = layoutManager.scrollHelper;
        if (helper != null) {
            return helper.targetPage(current, layoutManager.getCenterOffset(), velocityX);
        }
        int target = current;
        float offset = layoutManager.getCenterOffset();
        if (velocityX > 0 && offset <= 0) {
            target = current + 1;
        } else if (velocityX < 0 && offset >= 0) {
            target = current - 1;
        }
        return Math.max(0, Math.min(layoutManager.getItemCount() - 1, target));
    }

    private void smoothScrollToPage(CarouselLayoutManager layoutManager, int page) {
        View view = layoutManager.findViewByPosition(page);
        if (view == null) {
            smoothScrollToPosition(page);
            return;
        }
        int distance = layoutManager.distanceToCenter(page);
        if (distance != 0) {
            smoothScrollBy(distance, 0);
        } else {
            settle();
        }
    }

    /** Centers the nearest page and reports it when it changed. */
    private void settle() {
        CarouselLayoutManager layoutManager = carouselLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int page = layoutManager.getCenterPosition();
        if (page == NO_POSITION) {
            return;
        }
        int distance = layoutManager.distanceToCenter(page);
        if (Math.abs(distance) > 1) {
            smoothScrollBy(distance, 0);
            return;
        }
        pendingVelocityX = 0;
        if (page != settledPage) {
            settledPage = page;
            if (listenersEnabled()) {
                for (ScrollListener2 listener : new ArrayList<>(scrollListeners)) {
                    listener.onPageSelected(page);
                }
            }
        }
    }

    private void reportScroll() {
        CarouselLayoutManager layoutManager = carouselLayoutManager();
        if (layoutManager == null || !listenersEnabled() || scrollListeners.isEmpty()) {
            return;
        }
        int page = layoutManager.getCenterPosition();
        if (page == NO_POSITION) {
            return;
        }
        int from = settledPage == NO_POSITION ? page : settledPage;
        float offset = layoutManager.getCenterOffset();
        // offset is how far the nearest page is from the center; the progress from the settled
        // page is what remains of one page.
        float progress = from == page ? Math.min(1f, Math.abs(offset)) : 1f - Math.min(1f, Math.abs(offset));
        for (ScrollListener2 listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(from, page, progress);
        }
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        settledPage = position;
    }
}
