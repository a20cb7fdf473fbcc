package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * {@link BoundViewHolder} vessel for rendering a nested {@link RecyclerView}: the children of the
 * bound model, laid out by a {@link NonScrollingLayoutManager} (the page scrolls, not the list).
 */
public class RecyclerComponent extends BoundViewHolder<RecyclerView> {
    private final ComponentAdapter adapter;

    public RecyclerComponent(ViewGroup parent, BinderConfig binderConfig) {
        super(createRecyclerView(parent));
        // With nested scrolling off, this list does not pass scroll deltas to an enclosing
        // scrolling parent.
        itemView.setNestedScrollingEnabled(false);
        itemView.setLayoutManager(new NonScrollingLayoutManager(itemView.getContext(), binderConfig));

        adapter = new ComponentAdapter(binderConfig);
        itemView.setHasFixedSize(false);
        // Only when the direct parent is itself a RecyclerView are the view pools shared, so
        // nested lists reuse the page's component views.
        if (parent instanceof RecyclerView) {
            itemView.setRecycledViewPool(((RecyclerView) parent).getRecycledViewPool());
        }
        itemView.setAdapter(adapter);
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
