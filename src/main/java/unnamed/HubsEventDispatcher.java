/*
 * Finds the item context a view belongs to and forwards actions to the page's action listener.
 * findContext looks for a context holder on the view itself, then on its ancestors. It builds a
 * HubsItemEvent from the holder's position, the holder's model and the children of the holder's
 * container.
 */
package unnamed;

import android.view.View;
import com.google.common.base.Preconditions;

public final class HubsEventDispatcher
{
    private final HubsActionListener model;

    HubsEventDispatcher(HubsActionListener hubsactionlistener)
    {
        model = Preconditions.checkNotNull(hubsactionlistener);
    }

    /**
     * Never returns null: a view with no context on itself or on any ancestor raises
     * IllegalArgumentException.
     */
    public static HubsItemEvent findContext(View view)
    {
        HubsItemEvent event;
        if (ContextHolder2.isAttached(view))
        {
            event = contextFor(view, ContextHolder2.from(view));
        } else
        {
            event = findAncestorContext(view);
        }
        if (event != null)
        {
            return event;
        } else
        {
            throw new IllegalArgumentException("Could not find containing context!");
        }
    }

    private static HubsItemEvent contextFor(View view, ContextHolder2 contextholder2)
    {
        int i = contextholder2.position();
        HubsComponentModel hubscomponentmodel = contextholder2.model();
        HubsChildren children = ContextHolder2.forContainer(contextholder2.container.get()).getChildren();
        if (contextholder2.parent() != null)
        {
            findAncestorContext(view);
        }
        return new HubsItemEvent(i, hubscomponentmodel, children);
    }

    // Walks up the view hierarchy to the nearest view that carries a context.
    private static HubsItemEvent findAncestorContext(View view)
    {
        // The search starts at the parent, not at the view itself, and stops with null once
        // getParent is no longer a View, as happens at the root.
        do
        {
            if (!(view.getParent() instanceof View))
            {
                return null;
            }
            view = (View)view.getParent();
        } while (!ContextHolder2.isAttached(view));
        return contextFor(view, ContextHolder2.from(view));
    }

    public final void dispatch(HubsTarget hubstarget, int i, HubsItemEvent hubsitemevent)
    {
        model.onAction(hubstarget, i, hubsitemevent);
    }

    /**
     * Forwards to the same listener method as dispatch.
     */
    public final void dispatchSecondary(HubsTarget hubstarget, int i, HubsItemEvent hubsitemevent)
    {
        model.onAction(hubstarget, i, hubsitemevent);
    }
}
