/*
 * Binds a carousel collection to a horizontal RecyclerView inside one row of the page. The
 * constructor inflates the row, then finds or creates the list. It builds a nested adapter from
 * the page's adapter config, with a layout supplier that routes actions back through this holder,
 * so card taps reach ClickListener and go on to the outer page layout with row and column. bind
 * and recycle share the current carousel and page state. Before the holder moves to another
 * carousel, it stores the old scroll position in the page state's cache, keyed by the carousel. On
 * bind it restores the new carousel's saved position, or jumps to the start.
 */
package com.spotify.mobile.android.spotlets.startpage.porcelain.item;

import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.mobile.android.porcelain.PorcelainAdapter;
import com.spotify.mobile.android.porcelain.collection.PorcelainCarouselCollection;
import com.spotify.mobile.android.porcelain.collection.PorcelainCarouselCollection.Size;
import com.spotify.mobile.android.porcelain.subitem.PorcelainNavigationLink;

import unnamed.CarouselActionForwarder;
import unnamed.ComponentViewHolder;
import unnamed.PageState;
import unnamed.PorcelainAdapterConfig;
import unnamed.R;
import unnamed.RequestInfo;

/**
 * Holds a carousel row of the start page: a sideways list of the carousel's cards. Taps on the
 * cards reach the page's callbacks with the carousel's row and the card's column. The list's
 * scroll position is kept per carousel in the page state, so a rebound row scrolls back to where
 * it was.
 */
public abstract class BaseCarouselHolder extends ComponentViewHolder<PorcelainCarouselCollection<?>> {

    /** Receives the taps on the carousel's cards. */
    public interface ClickListener {
        void onPlayableClicked(RequestInfo playable, int rowPos, int colPos);

        void onLinkClicked(PorcelainNavigationLink link, int rowPos, int colPos);
    }

    /** Forwards the taps to the page's navigation callbacks. */
    public final ClickListener clickListener = new ClickListener() {
        @Override
        public void onPlayableClicked(RequestInfo playable, int rowPos, int colPos) {
            // Reads config at call time and passes the row and column on unchanged.
            config.layout.onPlayableClick(playable, rowPos, colPos);
        }

        @Override
        public void onLinkClicked(PorcelainNavigationLink link, int rowPos, int colPos) {
            config.layout.onLinkClick(link, rowPos, colPos);
        }
    };

    public final RecyclerView carouselView;
    public final PorcelainAdapter adapter;
    protected final Size size;
    private PorcelainCarouselCollection<?> carousel;
    private PageState pageState;

    protected BaseCarouselHolder(int layoutRes, Size size, ViewGroup parent, PorcelainAdapterConfig config) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false), config);
        this.size = size;
        // Layouts without a carousel_view still work: a RecyclerView is created and appended to
        // the root. In that case the root must be a ViewGroup for the cast to succeed.
        View found = itemView.findViewById(R.id.carousel_view);
        if (found instanceof RecyclerView) {
            carouselView = (RecyclerView) found;
        } else {
            carouselView = new RecyclerView(parent.getContext());
            carouselView.setId(R.id.carousel_view);
            ((ViewGroup) itemView).addView(carouselView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // The list lays out horizontally and is not reversed, so card 0 sits at the start edge.
        carouselView.setLayoutManager(new LinearLayoutManager(parent.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The nested adapter is built from the holder, so itemView must exist first; build uses
        // its context.
        adapter = carouselAdapter(config, this);
        carouselView.setAdapter(adapter);
    }

    private static PorcelainAdapter carouselAdapter(PorcelainAdapterConfig config, BaseCarouselHolder holder) {
        // Starts from a copy of the page config, then replaces only the layout supplier, so
        // actions from the cards go through this holder rather than straight to the page.
        unnamed.PorcelainAdapterBuilder builder = config.toBuilder();
        builder.layoutSupplier = new CarouselActionForwarder(holder, (byte) 0);
        return builder.build(holder.itemView.getContext());
    }

    /**
     * Returns the holder itself; playable taps are resolved against it.
     */
    public static BaseCarouselHolder getPlayableTarget(BaseCarouselHolder holder) {
        return holder;
    }

    /**
     * Returns the holder itself; link taps are resolved against it.
     */
    public static BaseCarouselHolder getLinkTarget(BaseCarouselHolder holder) {
        return holder;
    }

    @Override
    protected void bind(PorcelainCarouselCollection<?> carousel, PageState pageState) {
        // Saving must come before the fields are overwritten, because the current scroll position
        // belongs to the carousel bound until now. On the first bind carousel is null and nothing
        // is stored.
        saveScrollState();
        this.carousel = carousel;
        this.pageState = pageState;
        adapter.setCollection(carousel);
        // The cache is keyed by the carousel object, so a carousel that is bound again gets back
        // its own position. A null page state, or a carousel not seen before, has nothing saved.
        Parcelable saved = pageState == null ? null : pageState.cache.get(carousel);
        if (saved != null && carouselView.getLayoutManager() != null) {
            carouselView.getLayoutManager().onRestoreInstanceState(saved);
        } else {
            // With no saved state the list goes back to card 0, so a reused list does not keep the
            // scroll offset of a different carousel.
            carouselView.scrollToPosition(0);
        }
    }

    private void saveScrollState() {
        // Stores nothing when no carousel is bound, when there is no page state to store into, or
        // when the list has no layout manager.
        if (carousel != null && pageState != null && carouselView.getLayoutManager() != null) {
            pageState.cache.put(carousel, carouselView.getLayoutManager().onSaveInstanceState());
        }
    }

    @Override
    public void recycle() {
        // Stores the position before the view is reused. Clearing carousel stops a later bind from
        // saving again under it; pageState is left as it is.
        saveScrollState();
        carousel = null;
    }
}
