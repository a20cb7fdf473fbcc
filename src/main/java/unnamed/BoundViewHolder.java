/*
 * Wraps one non-null view and lets subclasses bind a component model to it; ViewBinderAdapter
 * stores the holder on that view and forwards both bind calls here.
 */
package unnamed;

import android.view.View;
import com.google.common.base.Preconditions;

public abstract class BoundViewHolder<V extends View>
{
    public final V itemView;

    protected BoundViewHolder(V view)
    {
        itemView = Preconditions.checkNotNull(view);
    }

    protected abstract void bindView(HubsComponentModel hubscomponentmodel, ActionTarget<View> actiontarget, int... ai);

    protected abstract void bindViewModel(HubsComponentModel hubscomponentmodel, BinderConfig binderconfig, StateBinder statebinder);
}
