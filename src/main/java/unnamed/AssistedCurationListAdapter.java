/*
 * An outer list adapter that shows either a single loading row or one row per
 * AssistedCurationModel. Each model row hosts its own nested AssistedCurationAdapter. The public
 * loading flag and items list are set from outside, and loading overrides items entirely. View
 * type 1 means the loading row and 0 means a model row.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class AssistedCurationListAdapter extends RecyclerAdapter<BaseViewHolder2> {
    public List<AssistedCurationModel> items = new ArrayList<>();
    public boolean loading;
    private final AssistedCurationAdapterCallbacks callbacks;

    public AssistedCurationListAdapter(AssistedCurationAdapterCallbacks callbacks2) {
        callbacks = callbacks2;
        setHasStableIds(true);
    }

    @Override
    public final int getItemCount() {
        // While loading, the list holds exactly one spinner row whatever items contains. For
        // example, 4 items with loading true give a count of 1.
        return loading ? 1 : items.size();
    }

    @Override
    public final long getItemId(int position) {
        if (loading) {
            // A fixed id taken from the loading holder's class, so the spinner row keeps one id
            // across refreshes.
            return LoadingViewHolder.class.hashCode();
        }
        return items.get(position).hashCode();
    }

    @Override
    public final int getItemViewType(int position) {
        return loading ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder holder, int position) {
        BaseViewHolder2 holder2 = (BaseViewHolder2) holder;
        switch (getItemViewType(position)) {
            case 0:
                AssistedCurationListViewHolder listViewHolder = (AssistedCurationListViewHolder) holder2;
                AssistedCurationModel assistedCurationModel = items.get(position);
                // Rebinding swaps the model on the row's nested adapter and refreshes that whole
                // nested list.
                listViewHolder.adapter.model = assistedCurationModel;
                listViewHolder.adapter.notifyDataSetChanged();
                return;
            case 1:
                // The loading row has nothing to bind, because its spinner is set up in the holder
                // constructor.
                return;
            default:
                throw new IllegalArgumentException("Unsupported view type");
        }
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new AssistedCurationListViewHolder(parent, callbacks);
            case 1:
                return new LoadingViewHolder(parent);
            default:
                throw new IllegalArgumentException("Unsupported view type");
        }
    }
}
