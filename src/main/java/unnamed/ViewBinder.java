/*
 * Creates a component view under a parent and fills it from a model: bindView takes an action
 * target and int arguments, and bindViewModel takes the config and a StateBinder.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface ViewBinder<V extends View>
{

    public abstract V createView(ViewGroup viewgroup, BinderConfig binderconfig);

    public abstract void bindView(V view, HubsComponentModel hubscomponentmodel, ActionTarget<View> actiontarget, int... ai);

    public abstract void bindViewModel(V view, HubsComponentModel hubscomponentmodel, BinderConfig binderconfig, StateBinder statebinder);
}
