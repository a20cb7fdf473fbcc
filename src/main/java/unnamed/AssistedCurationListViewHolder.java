/*
 * A row of the outer list whose view contains a nested vertical RecyclerView, driven by its own
 * AssistedCurationAdapter.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class AssistedCurationListViewHolder extends BaseViewHolder2 {
    public final AssistedCurationAdapter adapter;

    public AssistedCurationListViewHolder(ViewGroup parent, AssistedCurationAdapterCallbacks callbacks) {
        super(LayoutInflater.from(parent.getContext()).inflate(2130903121, parent, false));
        RecyclerView listView = (RecyclerView) itemView.findViewById(R.id.list);
        listView.setLayoutManager(new LinearLayoutManager(parent.getContext()));
        // Each holder owns one nested adapter, created once here. Binding later only replaces the
        // adapter's model, so its callbacks are fixed for the holder's life.
        adapter = new AssistedCurationAdapter(callbacks);
        listView.setAdapter(adapter);
    }
}
