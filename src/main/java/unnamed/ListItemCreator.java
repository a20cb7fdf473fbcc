/*
 * Wraps the default list item factory so each item is created, registered with HeaderRegistry and
 * has its root view passed through RowViews.prepare before being returned. Every method follows
 * that same create, register, prepare order on the factory's matching method.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public final class ListItemCreator
{

    /**
     * Every method delegates to this single factory; because the field is public, callers can also
     * reach the factory directly.
     */
    public final ListItemFactory2 itemFactory = new DefaultListItemFactory();

    public final SpinnerViewBinder createListItem(Context context, ViewGroup viewgroup)
    {
        SpinnerViewBinder item = itemFactory.createBaseListItem(context, viewgroup);
        // Registration comes before prepare, and both finish before the item is handed out.
        HeaderRegistry.register(item);
        RowViews.prepare(item.getView());
        return item;
    }

    public final SubtitleListItem createSubtitleListItem(Context context, ViewGroup viewgroup)
    {
        SubtitleListItem item = itemFactory.createSubtitleListItem(context, viewgroup);
        HeaderRegistry.register(item);
        RowViews.prepare(item.getView());
        return item;
    }

    public final IconButtonListItem createIconButtonListItem(Context context, ViewGroup viewgroup)
    {
        IconButtonListItem item = itemFactory.createIconButtonListItem(context, viewgroup);
        HeaderRegistry.register(item);
        RowViews.prepare(item.getView());
        return item;
    }

    public final SpinnerViewBinder createCompactListItem(Context context, ViewGroup viewgroup)
    {
        SpinnerViewBinder item = itemFactory.createCompactListItem(context, viewgroup);
        HeaderRegistry.register(item);
        RowViews.prepare(item.getView());
        return item;
    }

    public final SubtitleListItem createCompactSubtitleListItem(Context context, ViewGroup viewgroup)
    {
        SubtitleListItem item = itemFactory.createCompactSubtitleListItem(context, viewgroup);
        HeaderRegistry.register(item);
        RowViews.prepare(item.getView());
        return item;
    }
}
