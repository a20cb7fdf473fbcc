package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * A hubs component drawn by a view holder: createView makes the holder (createViewHolder) and keeps
 * it on its view; binding the model and restoring child states go to that holder. Subclasses give
 * the component's layout traits (getLayoutTraits) and make its holder.
 */
public abstract class GlueViewBinderAdapter implements ComponentRenderer<View> {
    private static final int HOLDER_TAG = 0x7f0f7a03;

    /** A new holder of the component's view under parent. */
    protected abstract BoundViewHolder createViewHolder(ViewGroup parent, BinderConfig config);

    @Override
    public final View createView(ViewGroup parent, BinderConfig config) {
        BoundViewHolder holder = createViewHolder(parent, config);
        holder.itemView.setTag(HOLDER_TAG, holder);
        return holder.itemView;
    }

    private static BoundViewHolder holder(View view) {
        return (BoundViewHolder) Preconditions2.checkNotNull(view.getTag(HOLDER_TAG));
    }

    @Override
    public final void bindView(View view, HubsComponentModel model, BinderConfig config, StateBinder stateBinder) {
        holder(view).bindViewModel(model, config, stateBinder);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void restoreChildStates(View view, HubsComponentModel model, ActionTarget<View> actionTarget, int... childStates) {
        holder(view).bindView(model, actionTarget, childStates);
    }
}
