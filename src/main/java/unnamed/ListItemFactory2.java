/*
 * Contract for building each list item kind from a context and a parent group.
 * DefaultListItemFactory implements it by inflating one layout per method, and ListItemCreator
 * delegates to it.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public interface ListItemFactory2
{

    public abstract SpinnerViewBinder createBaseListItem(Context context, ViewGroup viewgroup);

    public abstract SubtitleListItem createSubtitleListItem(Context context, ViewGroup viewgroup);

    public abstract IconButtonListItem createIconButtonListItem(Context context, ViewGroup viewgroup);

    public abstract SpinnerViewBinder createCompactListItem(Context context, ViewGroup viewgroup);

    public abstract SubtitleListItem createCompactSubtitleListItem(Context context, ViewGroup viewgroup);

    public abstract IconListItem createIconListItem(Context context, ViewGroup viewgroup);
}
