/*
 * updateTracks rebuilds the adapter's pages from the player state and scrolls to the playing
 * index. When the snap helper settles, the scroll listener calls onSettled, which compares the
 * settled page with currentIndex to pick a skip direction or snap back. The flag setters only
 * store booleans: busy and the skip flags are read at settle time, while the peek flags take
 * effect at the next updateTracks. On attach, each page gets an item info and is marked active
 * when its item id equals the adapter's id at currentIndex. updateTracks repeats that check for
 * every attached page.
 */
package com.spotify.mobile.android.spotlets.player.v2.pager.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

import unnamed.CarouselItemInfo;
import unnamed.CarouselItemListener;
import unnamed.CountListener;
import unnamed.PlaybackControlsView;
import unnamed.R;
import unnamed.ServiceLocator;
import unnamed.SkipButtonPresenter;
import unnamed.TrackCarouselAdapter;
import unnamed.VideoSurfaceManager;

/**
 * The now playing cover carousel: one page a track, the playing one in the middle. A swipe that
 * settles on the next or previous page asks the skip presenter to skip; while a skip waits for
 * the next player state (busy), or skipping that way is disallowed, the carousel returns to the
 * playing track instead. Its pages hear their life (CarouselItemListener) and, through their item
 * info, whether they show the playing track: a video page then plays its video.
 */
public class TrackCarouselView extends RecyclerView implements PlaybackControlsView, CountListener {
    public SkipButtonPresenter skipButtonPresenter;
    private TrackCarouselAdapter adapter;
    private final LinearLayoutManager layoutManager;
    /**
     * Stays -1 until an update yields a playing index. While it is negative, settles are ignored
     * and no page is active.
     */
    private int currentIndex = -1;
    private boolean busy;
    private boolean skipPrevDisabled;
    private boolean skipNextDisabled;
    private boolean peekPrevDisabled;
    private boolean peekNextDisabled;

    public TrackCarouselView(Context context) {
        super(context);
        this.layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(this.layoutManager);
        new PagerSnapHelper().attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    // This returns -1 when no page is fully visible, and onSettled ignores that
                    // value.
                    onSettled(TrackCarouselView.this.layoutManager.findFirstCompletelyVisibleItemPosition());
                }
            }
        });
        addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(android.view.View page) {
                if (getChildViewHolder(page) instanceof CarouselItemListener) {
                    // Each attach gets a fresh info object, so a recycled view doesn't carry over
                    // the active state of its earlier page.
                    page.setTag(R.id.tag_iteminfo, new CarouselItemInfo());
                    ((CarouselItemListener) getChildViewHolder(page)).attach();
                    activate(page);
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(android.view.View page) {
                if (getChildViewHolder(page) instanceof CarouselItemListener) {
                    ((CarouselItemListener) getChildViewHolder(page)).onDetach();
                }
            }
        });
    }

    /** Marks a page active while it shows the playing track. */
    private void activate(android.view.View page) {
        ((CarouselItemInfo) page.getTag(R.id.tag_iteminfo)).setActive(this.currentIndex >= 0
                && getChildItemId(page) == this.adapter.getItemId(this.currentIndex));
    }

    public void setAdapter(TrackCarouselAdapter adapter) {
        this.adapter = adapter;
        // Kept as the typed adapter because updateTracks and activate call its own methods.
        super.setAdapter(adapter);
    }

    /** The carousel came to rest on the given page. */
    final void onSettled(int position) {
        // The equality case covers a swipe that snapped back to the playing page, including the
        // scrollToPosition this method issues itself.
        if (position < 0 || this.currentIndex < 0 || position == this.currentIndex) {
            return;
        }
        boolean next = position > this.currentIndex;
        // Example: currentIndex 3 settling at 4 means next. If skipNextDisabled is set, the
        // carousel scrolls back to 3 and no skip is sent.
        if (this.busy || this.skipButtonPresenter == null || (next ? this.skipNextDisabled : this.skipPrevDisabled)) {
            scrollToPosition(this.currentIndex);
            if (this.skipButtonPresenter != null) {
                this.skipButtonPresenter.refreshIfDisabled();
            }
            return;
        }
        if (next) {
            // The carousel stays on the new page and re-centres only when the next updateTracks
            // brings the new playing index.
            this.skipButtonPresenter.skipNext();
        } else {
            this.skipButtonPresenter.skipPrevious();
        }
    }

    @Override
    public void updateTracks(PlayerTrack[] reverse, PlayerTrack track, PlayerTrack[] future) {
        if (this.adapter == null) {
            return;
        }
        // A disabled peek drops that side's tracks, so no page exists to swipe to. The peek flags
        // are read only here, so a change shows at the next update.
        this.adapter.setTracks(this.peekPrevDisabled ? null : reverse, track, this.peekNextDisabled ? null : future);
        this.currentIndex = this.adapter.getCurrentIndex();
        // A negative index means the adapter found no playing page, so no scroll happens.
        if (this.currentIndex >= 0) {
            scrollToPosition(this.currentIndex);
        }
        // Runs on every update once an adapter is set, so the video surface follows the playing
        // track.
        ServiceLocator.get(VideoSurfaceManager.class).setPlayingTrack(track);
        for (int i = 0; i < getChildCount(); i++) {
            // Only pages tagged on attach are rechecked, because the playing item id may now
            // belong to a different page.
            if (getChildAt(i).getTag(R.id.tag_iteminfo) != null) {
                activate(getChildAt(i));
            }
        }
    }

    public final int getCurrentIndex() {
        return this.currentIndex;
    }

    @Override
    public void setSkipPrevDisabled(boolean disabled) {
        this.skipPrevDisabled = disabled;
    }

    @Override
    public void setBusy(boolean busy) {
        // Read only at the next settle. A settle while busy always returns to currentIndex.
        this.busy = busy;
    }

    @Override
    public void setSkipNextDisabled(boolean disabled) {
        this.skipNextDisabled = disabled;
    }

    @Override
    public void setPeekPrevDisabled(boolean disabled) {
        this.peekPrevDisabled = disabled;
    }

    @Override
    public void setPeekNextDisabled(boolean disabled) {
        this.peekNextDisabled = disabled;
    }

    @Override
    public void onCount(int count) {
    }
}
