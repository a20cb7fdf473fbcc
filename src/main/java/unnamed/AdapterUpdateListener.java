package unnamed;

/**
 * Told of changes to a porcelain page's items, so it can forward them to the list's adapter (see
 * DeferredAdapterUpdater, which holds them back while the list computes its layout).
 */
public interface AdapterUpdateListener {

    /** Ignores every change. */
    AdapterUpdateListener DEFAULT = new AdapterUpdateListener() {
        @Override
        public void notifyItemChanged(int index) {
        }

        @Override
        public void notifyItemRangeInserted(int positionStart, int itemCount) {
        }

        @Override
        public void notifyDataSetChanged() {
        }
    };

    void notifyItemChanged(int index);

    void notifyItemRangeInserted(int positionStart, int itemCount);

    void notifyDataSetChanged();
}
