/*
 * Wires click handling for views bound to a component model. A model counts as clickable when it
 * has a target or a "click" event. A click dispatches the target through the config's
 * HubsEventDispatcher with an item context, and it sends a "click" command through the config's
 * EventSender; both happen when both are present. bindClick takes the context from the clicked
 * view, while bindChildClick rebuilds it from the children of the item around a separate parent
 * view.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class HubsClickHelper
{

    // The click context is built from the children of the item that contains the given parent view.
    public static void bindChildClick(final BinderConfig binderconfig, final View view, View view1, final HubsComponentModel hubscomponentmodel)
    {
        View.OnClickListener listener = null;
        // A non-clickable model gets a null listener, which also clears any listener left by an
        // earlier bind on a reused view.
        if (isClickable(hubscomponentmodel))
        {
            listener = new View.OnClickListener() {

                @Override
                public final void onClick(View view2)
                {
                    HubsTarget hubstarget = hubscomponentmodel.target();
                    if (hubstarget != null)
                    {
                        HubsEventDispatcher hubseventdispatcher = binderconfig.dispatcher;
                        // findContext throws IllegalArgumentException when neither the view nor
                        // any ancestor carries a context.
                        List list = HubsEventDispatcher.findContext(view).model.children();
                        HubsChildren children = HubsChildren.of(Layouts.standard(), list);
                        // The event carries the model's index among those rewrapped children, and
                        // -1 is passed as the int argument.
                        hubseventdispatcher.dispatch(hubstarget, -1, new HubsItemEvent(children.indexOf(hubscomponentmodel), hubscomponentmodel, children));
                    }
                    if (hubscomponentmodel.events().containsKey("click"))
                    {
                        binderconfig.events.send(CommandCallback.create("click", hubscomponentmodel));
                    }
                }
            };
        }
        // View.setOnClickListener marks the view clickable even for a null listener, so
        // updateClickable has to run after it to apply the model's real flag.
        view1.setOnClickListener(listener);
        updateClickable(view1, hubscomponentmodel);
    }

    public static void bindClick(final BinderConfig binderconfig, View view, final HubsComponentModel hubscomponentmodel)
    {
        View.OnClickListener listener = null;
        if (isClickable(hubscomponentmodel))
        {
            listener = new View.OnClickListener() {

                @Override
                public final void onClick(View view1)
                {
                    HubsTarget hubstarget = hubscomponentmodel.target();
                    if (hubstarget != null)
                    {
                        binderconfig.dispatcher.dispatch(hubstarget, -1, HubsEventDispatcher.findContext(view1));
                    }
                    if (hubscomponentmodel.events().containsKey("click"))
                    {
                        binderconfig.events.send(CommandCallback.create("click", hubscomponentmodel));
                    }
                }
            };
        }
        view.setOnClickListener(listener);
        updateClickable(view, hubscomponentmodel);
    }

    private static boolean isClickable(HubsComponentModel hubscomponentmodel)
    {
        return hubscomponentmodel.target() != null || hubscomponentmodel.events().containsKey("click");
    }

    private static void updateClickable(View view, HubsComponentModel hubscomponentmodel)
    {
        boolean flag = isClickable(hubscomponentmodel);
        view.setClickable(flag);
        view.setFocusable(flag);
    }
}
