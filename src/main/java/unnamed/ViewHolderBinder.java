package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.spotify.mobile.android.glue.GlueLayoutTraits;

import java.util.EnumSet;

/**
 * A hubs component drawn by a view holder of type {@code H}: createView makes the holder and keeps
 * it on its view; binding and restoring go to the holder. Subclasses make the holder in
 * {@link #createComponent} or, under the other name, {@link #createViewHolder}.
 */
public abstract class ViewHolderBinder<H extends BoundViewHolder> implements ComponentRenderer<View> {
    private static final int HOLDER_TAG = 0x7f0f7a03;

    /** The layout traits of the component. */
    public abstract EnumSet<GlueLayoutTraits.Trait> getTraits();

    /** A new holder of the component's view under parent. */
    protected H createComponent(ViewGroup parent, BinderConfig binderConfig) {
        throw new UnsupportedOperationException(getClass().getName() + " creates no view holder");
    }

    /** A new holder of the component's view under parent; by default {@link #createComponent}. */
    protected BoundViewHolder createViewHolder(ViewGroup parent, BinderConfig binderConfig) {
        return createComponent(parent, binderConfig);
    }

    @Override
    public final EnumSet<GlueLayoutTraits.Trait> getLayoutTraits() {
        return getTraits();
    }

    @Override
    public final View createView(ViewGroup parent, BinderConfig binderConfig) {
        BoundViewHolder holder = createViewHolder(parent, binderConfig);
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
