package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * {@link BoundViewHolder} vessel for rendering a nested {@link RecyclerView}.
 */
public class RecyclerComponent extends BoundViewHolder<RecyclerView> {
    private final ComponentAdapter adapter;

    public RecyclerComponent(ViewGroup parent, BinderConfig binderConfig) {
        super(createRecyclerView(parent));
        // With nested scrolling off, this list does not pass scroll deltas to an enclosing
        // scrolling parent.
        itemView.setNestedScrollingEnabled(false);
        itemView.a(new NonScrollingLayoutManager(itemView.getContext(), binderConfig));

        adapter = new ComponentAdapter(binderConfig);
        itemView.s = false;
        // Only when the direct parent is itself a RecyclerView is a value taken from it and passed
        // to this view.
        if (parent instanceof RecyclerView) {
            itemView.a(((RecyclerView) parent).d.d());
        }
        itemView.a(adapter);
    }

    private static RecyclerView createRecyclerView(ViewGroup parent) {
        RecyclerView view = new RecyclerView(parent.getContext());
        view.setLayoutParams(LayoutParamsInflater.inflateCompactLayoutParams(parent.getContext(), parent));
        return view;
    }

    @Override
    protected final void bindView(HubsComponentModel model, ActionTarget<View> actionTarget, int... changedIndexPaths) {
        Payloads.apply(itemView, actionTarget, changedIndexPaths);
    }

    @Override
    public void bindViewModel(HubsComponentModel model, BinderConfig config, StateBinder stateBinder) {
        // Each bind replaces the whole model and triggers a full refresh, with no per-item change
        // notifications.
        adapter.setModel(model);
        adapter.notifyDataSetChanged();
    }
}
