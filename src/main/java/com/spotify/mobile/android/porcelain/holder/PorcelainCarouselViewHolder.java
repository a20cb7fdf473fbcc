/*
 * Binds one carousel collection at a time into a holder that owns a nested PorcelainAdapter built
 * from the page's config. The state it shares is the page state handed in by the outer adapter.
 * Its cache maps each carousel to its layout manager's saved state. That state is written when the
 * holder moves to another carousel or is recycled, and read back on bind. Setting a new collection
 * also gives the inner adapter a fresh page state of its own, so card states do not carry between
 * carousels.
 */
package com.spotify.mobile.android.porcelain.holder;

import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.spotify.mobile.android.porcelain.PorcelainAdapter;
import com.spotify.mobile.android.porcelain.collection.PorcelainCarouselCollection;

import unnamed.CarouselNavigationListener;
import unnamed.ComponentViewHolder;
import unnamed.PageState;
import unnamed.PorcelainAdapterBuilder;
import unnamed.PorcelainAdapterConfig;

/**
 * Holds a carousel row of a porcelain page: its title (hidden when it has none) above a sideways
 * list of its cards, drawn by a porcelain adapter with the page's settings. Taps on the cards reach
 * the page's callbacks with the carousel's row and the card's column. The list's scroll position
 * is kept per carousel in the page state.
 */
public class PorcelainCarouselViewHolder extends ComponentViewHolder<PorcelainCarouselCollection<?>> {
    public final TextView titleView;
    public final RecyclerView carouselView;
    private final PorcelainAdapter adapter;
    private PorcelainCarouselCollection<?> carousel;
    private PageState pageState;

    public PorcelainCarouselViewHolder(ViewGroup parent, PorcelainAdapterConfig config) {
        super(new LinearLayout(parent.getContext()), config);
        LinearLayout root = (LinearLayout) itemView;
        root.setOrientation(LinearLayout.VERTICAL);
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        titleView = new TextView(parent.getContext());
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        carouselView = new RecyclerView(parent.getContext());
        carouselView.setLayoutManager(new LinearLayoutManager(parent.getContext(), LinearLayoutManager.HORIZONTAL, false));
        root.addView(carouselView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        PorcelainAdapterBuilder builder = config.toBuilder();
        // The builder starts from the page's config; only the layout supplier is swapped for a
        // listener that knows this holder.
        builder.layoutSupplier = new CarouselNavigationListener(this, (byte) 0);
        adapter = builder.build(parent.getContext());
        carouselView.setAdapter(adapter);
    }

    /** The adapter of the holder's cards. */
    public static RecyclerView.Adapter<?> getCarouselAdapter(PorcelainCarouselViewHolder holder) {
        return holder.adapter;
    }

    @Override
    protected void bind(PorcelainCarouselCollection<?> carousel, PageState pageState) {
        // Must run before the fields change: it stores the position under the carousel still held.
        // Swapping the order would file the old position under the new carousel.
        saveScrollState();
        this.carousel = carousel;
        this.pageState = pageState;
        CharSequence title = carousel.getTitle();
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        adapter.setCollection(carousel);
        // With no page state, nothing is restored and the row starts at its first card.
        Parcelable saved = pageState == null ? null : pageState.cache.get(carousel);
        if (saved != null) {
            carouselView.getLayoutManager().onRestoreInstanceState(saved);
        } else {
            // A reused holder would otherwise keep the previous carousel's scroll offset.
            carouselView.scrollToPosition(0);
        }
    }

    private void saveScrollState() {
        if (carousel != null && pageState != null) {
            pageState.cache.put(carousel, carouselView.getLayoutManager().onSaveInstanceState());
        }
    }

    @Override
    public void recycle() {
        saveScrollState();
        // Clearing it makes the save at the start of the next bind a no-op, so nothing is stored
        // twice for this carousel.
        carousel = null;
    }
}
