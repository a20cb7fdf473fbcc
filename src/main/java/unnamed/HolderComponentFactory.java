package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.spotify.mobile.android.glue.GlueLayoutTraits;

import java.util.EnumSet;

/**
 * A hubs component drawn by a view holder that the subclass makes in {@link #createCard}; the
 * holder is kept on its view, and binding and restoring go to it. Subclasses give the layout
 * traits themselves.
 */
public abstract class HolderComponentFactory implements ComponentRenderer<View> {
    private static final int HOLDER_TAG = 0x7f0f7a04;

    @Override
    public abstract EnumSet<GlueLayoutTraits.Trait> getLayoutTraits();

    /** A new holder of the component's view under parent. */
    protected abstract BoundViewHolder createCard(ViewGroup parent, BinderConfig binderConfig);

    @Override
    public final View createView(ViewGroup parent, BinderConfig binderConfig) {
        BoundViewHolder holder = createCard(parent, binderConfig);
        holder.itemView.setTag(HOLDER_TAG, holder);
        return holder.itemView;
    }

    private static BoundViewHolder holder(View view) {
        return (BoundViewHolder) Preconditions2.checkNotNull(view.getTag(HOLDER_TAG));
    }

    @Override
    public final void bindView(View view, HubsComponentModel model, BinderConfig binderConfig, StateBinder stateBinder) {
        holder(view).bindViewModel(model, binderConfig, stateBinder);
    }

    @Override
    public final void restoreChildStates(View view, HubsComponentModel model, ActionTarget<View> actionTarget, int... childStates) {
        holder(view).bindView(model, actionTarget, childStates);
    }
}
