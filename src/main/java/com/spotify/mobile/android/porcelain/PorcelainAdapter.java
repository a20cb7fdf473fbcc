package com.spotify.mobile.android.porcelain;

import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.spotify.mobile.android.porcelain.collection.PorcelainCollection;
import com.spotify.mobile.android.porcelain.json.collection.PorcelainJsonImmutableLinearCollection;

import unnamed.Card2;
import unnamed.ComponentViewHolder;
import unnamed.PageState;
import unnamed.PorcelainAdapterConfig;
import android.support.v7.widget.RecyclerView;

/**
 * Shows a porcelain collection one row per item. The item's type is the row's view type, the
 * config's holder factory makes the holder for it, and per-item view state (for example a
 * carousel's scroll position) is kept in the page state across rebinds.
 */
public final class PorcelainAdapter extends RecyclerView.Adapter<ComponentViewHolder<?>> {
    public final PorcelainAdapterConfig config;
    private PorcelainCollection<?> collection = PorcelainJsonImmutableLinearCollection.EMPTY;
    private PageState pageState = new PageState((byte) 0);
    private RecyclerView recyclerView;

    private PorcelainAdapter(PorcelainAdapterConfig config) {
        this.config = config;
    }

    public PorcelainAdapter(PorcelainAdapterConfig config, byte b) {
        this(config);
    }

    /** A builder of an adapter with the default settings where none are given. */
    public static unnamed.PorcelainAdapterBuilder builder() {
        return new unnamed.PorcelainAdapterBuilder();
    }

    /**
     * Shows the section after the sections added before it (the collection set before the first
     * section comes first). The sections are read live: changes show after notifyDataSetChanged.
     */
    public void addSection(unnamed.Section section) {
        if (!(collection instanceof Sections)) {
            Sections sections = new Sections();
            if (collection.getItemCount() > 0) {
                sections.parts.add(collection);
            }
            collection = sections;
        }
        ((Sections) collection).parts.add(section);
        notifyDataSetChanged();
    }

    /** The sections of an adapter, one after the other. */
    private static final class Sections implements PorcelainCollection<Card2> {
        final java.util.List<PorcelainCollection<?>> parts = new java.util.ArrayList<PorcelainCollection<?>>();

        @Override
        public int getItemCount() {
            int count = 0;
            for (PorcelainCollection<?> part : parts) {
                count += part.getItemCount();
            }
            return count;
        }

        @Override
        public Card2 getItem(int index) {
            int offset = index;
            for (PorcelainCollection<?> part : parts) {
                if (offset < part.getItemCount()) {
                    return part.getItem(offset);
                }
                offset -= part.getItemCount();
            }
            throw new IndexOutOfBoundsException("No item " + index + " of " + getItemCount());
        }

        @Override
        public String getId() {
            return "sections";
        }

        @Override
        public Iterable<unnamed.RequestInfo> getPlayables() {
            java.util.List<unnamed.RequestInfo> playables = new java.util.ArrayList<unnamed.RequestInfo>();
            for (PorcelainCollection<?> part : parts) {
                for (unnamed.RequestInfo playable : part.getPlayables()) {
                    playables.add(playable);
                }
            }
            return playables;
        }

        @Override
        public int getType() {
            return 0;
        }
    }

    /** Shows the given collection (null shows nothing) and starts with a fresh page state. */
    public void setCollection(PorcelainCollection<?> collection) {
        this.collection = collection == null ? PorcelainJsonImmutableLinearCollection.EMPTY : collection;
        this.pageState = new PageState((byte) 0);
        notifyDataSetChanged();
    }

    public PorcelainCollection<?> getCollection() {
        return collection;
    }

    public PageState getPageState() {
        return pageState;
    }

    /** Whether items react to taps. */
    public void setEnabled(boolean enabled) {
        pageState.enabled = enabled;
        notifyDataSetChanged();
    }

    public Card2 getItem(int position) {
        return collection.getItem(position);
    }

    public Card2 getItemAt(int position) {
        return getItem(position);
    }

    /** Stores (or with null, drops) the saved view state of an item. */
    public void updateItem(Card2 item, Parcelable state) {
        if (state == null) {
            pageState.cache.cache.remove(item);
        } else {
            pageState.cache.put(item, state);
        }
    }

    /** The saved view state of an item, or null. */
    public Parcelable saveState(Card2 item) {
        return pageState.cache.get(item);
    }

    /** Same as updateItem. */
    public void restoreState(Card2 item, Parcelable state) {
        updateItem(item, state);
    }

    @Override
    public int getItemCount() {
        return collection.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getType();
    }

    @Override
    public ComponentViewHolder<?> onCreateViewHolder(ViewGroup parent, int viewType) {
        unnamed.ViewCard<?> viewCard = unnamed.ViewCard.forViewType(viewType);
        if (viewCard != null) {
            return new unnamed.ViewCard.Holder(viewCard, config);
        }
        return config.cacheSupplier.createViewHolder(viewType, parent, config);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onBindViewHolder(ComponentViewHolder<?> holder, int position) {
        ((ComponentViewHolder) holder).bindTo(getItem(position), pageState);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView == recyclerView) {
            this.recyclerView = null;
        }
    }

    /** The list the adapter is attached to, or null. */
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /** The position of the item (compared by identity), or -1. */
    public int indexOf(Card2 item) {
        for (int i = 0; i < getItemCount(); i++) {
            if (getItem(i) == item) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onViewRecycled(ComponentViewHolder<?> holder) {
        holder.recycle();
    }
}
