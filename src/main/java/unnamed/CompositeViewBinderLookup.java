/*
 * Chains several binder lookups and asks them in list order.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.Iterator;
import java.util.List;

final class CompositeViewBinderLookup
    implements ViewBinderLookup
{

    /**
     * Package-visible so that ViewBinderLookups.combine can splice these entries into a new
     * composite.
     */
    final List<ViewBinderLookup> lookups;

    private CompositeViewBinderLookup(List<ViewBinderLookup> list)
    {
        lookups = Preconditions.checkNotNull(list);
    }

    CompositeViewBinderLookup(List<ViewBinderLookup> list, byte byte0)
    {
        this(list);
    }

    @Override
    public final ViewBinder<?> getBinder(int i)
    {
        // The first non-null binder wins, so earlier lookups shadow later ones for the same view
        // type; the result is null when none match.
        for (Iterator<ViewBinderLookup> iterator = lookups.iterator(); iterator.hasNext();)
        {
            ViewBinder<?> viewbinder = iterator.next().getBinder(i);
            if (viewbinder != null)
            {
                return viewbinder;
            }
        }

        return null;
    }
}
