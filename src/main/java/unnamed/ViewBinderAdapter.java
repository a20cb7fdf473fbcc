/*
 * Adapts holder-based binding to ViewBinder. createView asks the subclass for a holder and stores
 * it on the holder's view under a fixed tag. Both bind calls read the holder back from the view
 * and forward to it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import com.google.common.base.Preconditions;

public abstract class ViewBinderAdapter<H extends BoundViewHolder<?>>
    implements ViewBinder<View>
{

    public ViewBinderAdapter()
    {
    }

    // The view holder is stored on its view under this tag key.
    private static BoundViewHolder<?> getViewHolder(View view)
    {
        // Throws NullPointerException for a view not made by createView, since such a view carries
        // no holder under this tag.
        return (BoundViewHolder<?>)Preconditions.checkNotNull(view.getTag(2131951755));
    }

    protected abstract H createViewHolder(ViewGroup viewgroup, BinderConfig binderconfig);

    @Override
    public final View createView(ViewGroup viewgroup, BinderConfig binderconfig)
    {
        // A null holder from the subclass fails here, before any tag is set.
        BoundViewHolder<?> holder = (BoundViewHolder<?>)Preconditions.checkNotNull(createViewHolder(viewgroup, binderconfig));
        holder.itemView.setTag(2131951755, holder);
        return holder.itemView;
    }

    @Override
    public final void bindView(View view, HubsComponentModel hubscomponentmodel, ActionTarget<View> actiontarget, int... ai)
    {
        getViewHolder(view).bindView(hubscomponentmodel, actiontarget, ai);
    }

    @Override
    public final void bindViewModel(View view, HubsComponentModel hubscomponentmodel, BinderConfig binderconfig, StateBinder statebinder)
    {
        getViewHolder(view).bindViewModel(hubscomponentmodel, binderconfig, statebinder);
    }
}
