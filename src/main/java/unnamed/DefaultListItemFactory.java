/*
 * Makes each kind of list item by inflating that kind's own layout under the given parent and
 * wrapping the view in the matching binder class. Base and compact items share BaseListItem, and
 * both subtitle variants share SubtitleListItemView; each pair differs only in the layout
 * inflated.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class DefaultListItemFactory
    implements ListItemFactory2
{

    public final SpinnerViewBinder createBaseListItem(Context context, ViewGroup viewgroup)
    {
        // With attachToRoot set to false, the parent only supplies layout params and the caller
        // must attach the view itself.
        return new BaseListItem(LayoutInflater.from(context).inflate(2130903337, viewgroup, false));
    }

    public final SubtitleListItem createSubtitleListItem(Context context, ViewGroup viewgroup)
    {
        return new SubtitleListItemView(LayoutInflater.from(context).inflate(2130903338, viewgroup, false));
    }

    public final IconButtonListItem createIconButtonListItem(Context context, ViewGroup viewgroup)
    {
        return new IconButtonListItemView(LayoutInflater.from(context).inflate(2130903342, viewgroup, false));
    }

    public final SpinnerViewBinder createCompactListItem(Context context, ViewGroup viewgroup)
    {
        return new BaseListItem(LayoutInflater.from(context).inflate(2130903339, viewgroup, false));
    }

    /**
     * This is the same binder as createSubtitleListItem, built on a different layout.
     */
    public final SubtitleListItem createCompactSubtitleListItem(Context context, ViewGroup viewgroup)
    {
        return new SubtitleListItemView(LayoutInflater.from(context).inflate(2130903340, viewgroup, false));
    }

    public final IconListItem createIconListItem(Context context, ViewGroup viewgroup)
    {
        return new IconListItemView(LayoutInflater.from(context).inflate(2130903341, viewgroup, false));
    }
}
