package unnamed;

import android.view.View;

import com.spotify.mobile.android.porcelain.subitem.PorcelainNavigationLink;

/**
 * Holds the view of one porcelain item. The adapter hands the item in through bindTo; a holder
 * overrides one of the binding steps bind, onBind or bindItem (each calls the next by default).
 * Taps go to the adapter config's navigation callbacks with the holder's row.
 */
public abstract class ComponentViewHolder<T extends Card2> extends RecyclerViewHolder {
    /** The adapter's settings: render delegate, metrics logger, tap callbacks. */
    public final PorcelainAdapterConfig config;
    /** The same settings as config. */
    public final PorcelainAdapterConfig context;
    private T item;

    protected ComponentViewHolder(View itemView, PorcelainAdapterConfig config) {
        super(itemView);
        this.config = Preconditions2.checkNotNull(config);
        this.context = config;
    }

    /** Keeps the item and binds it. */
    public final void bindTo(T item, PageState pageState) {
        this.item = item;
        bind(item, pageState);
    }

    public T getItem() {
        return item;
    }

    /** Same as getItem(). */
    public T getModel() {
        return getItem();
    }

    protected void bind(T item, PageState pageState) {
        onBind(item, pageState);
    }

    @SuppressWarnings("unchecked")
    protected void onBind(Card2 item, PageState pageState) {
        bindItem((T) item, pageState);
    }

    protected void bindItem(T item, PageState pageState) {
    }

    /** Called when the view is recycled; releases what the last bind loaded. */
    public void recycle() {
    }

    /** Same as recycle(). */
    public final void cleanup() {
        recycle();
    }

    /**
     * Plays the playable if there is one, or else follows the link. Returns whether either was
     * there to act on.
     */
    public final boolean handleAction(PorcelainNavigationLink link, RequestInfo playable) {
        return onLinkClicked(link, playable);
    }

    /** Acts on a tap: plays the playable if there is one, or else follows the link. */
    protected boolean onLinkClicked(PorcelainNavigationLink link, RequestInfo playable) {
        if (playable != null && (playable.getUri() != null || playable.getContext() != null)) {
            config.layout.onPlayableClick(playable, getAdapterPosition(), -1);
            return true;
        }
        if (link != null) {
            config.layout.onLinkClick(link, getAdapterPosition(), -1);
            return true;
        }
        return false;
    }

    /** Same as handleAction. */
    public final boolean handleClick(PorcelainNavigationLink link, RequestInfo playable) {
        return handleAction(link, playable);
    }

    /** Same as handleAction. */
    public final boolean navigate(PorcelainNavigationLink link, RequestInfo playable) {
        return handleAction(link, playable);
    }

    /**
     * Follows the link an accessory view carries in its tag (R.id.glue_listitem_accessory_onclick_link);
     * returns false when the view carries none.
     */
    protected final boolean handleAccessoryClick(View view) {
        Object link = view.getTag(R.id.glue_listitem_accessory_onclick_link);
        return link instanceof PorcelainNavigationLink && handleAction((PorcelainNavigationLink) link, null);
    }

    protected final int getDimensionPixelSize(int resId) {
        return itemView.getResources().getDimensionPixelSize(resId);
    }
}
