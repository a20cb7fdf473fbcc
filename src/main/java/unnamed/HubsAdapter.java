package unnamed;

import android.support.v7.widget.RecyclerView;

/** The recycler adapter of hubs components (see ComponentAdapter) under the name the driving views use. */
public class HubsAdapter extends ComponentAdapter {
    public HubsAdapter(BinderConfig config) {
        super(config);
    }

    /** The holder of a component view in a hubs list. */
    public static ComponentAdapter.Holder asHubsViewHolder(RecyclerView.ViewHolder holder) {
        return (ComponentAdapter.Holder) holder;
    }
}
