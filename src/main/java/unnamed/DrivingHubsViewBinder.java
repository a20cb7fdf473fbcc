package unnamed;

import android.content.Context;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.mobile.android.hubframework.HubsViewBinder;

/**
 * Shows the driving hub: its shelves one under the other. The list's adapter is made once the
 * presenter tells the binder config; a page rendered before that is kept and shown then.
 */
public final class DrivingHubsViewBinder implements HubsViewBinder {
    private final RecyclerView list;
    private ComponentAdapter adapter;
    private HubsViewModel pending;

    public DrivingHubsViewBinder(Context context) {
        list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setBinderConfig(BinderConfig config) {
        adapter = new ComponentAdapter(config);
        list.setAdapter(adapter);
        if (pending != null) {
            render(pending);
        }
    }

    @Override
    public View getView() {
        return list;
    }

    /** The items shown (one per shelf). */
    public int getItemCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Override
    public void render(HubsViewModel model) {
        if (adapter == null) {
            pending = model;
            return;
        }
        pending = null;
        adapter.setModels(model.body());
    }

    @Override
    public Parcelable saveState() {
        return list.getLayoutManager().onSaveInstanceState();
    }

    @Override
    public void restoreState(Parcelable state) {
        if (state != null) {
            list.getLayoutManager().onRestoreInstanceState(state);
        }
    }

    @Override
    public void applyMainItemTypes(int... viewTypes) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
