/*
 * Factory for binder lookups: an empty one, a single-type one, and combine, which merges several
 * lookups into one whose earlier entries win.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.ArrayList;
import java.util.List;

public final class ViewBinderLookups
{

    /**
     * A shared empty lookup; combine recognizes it by identity and drops it.
     */
    private static final ViewBinderLookup EMPTY = new ViewBinderLookup() {

        @Override
        public final ViewBinder<?> getBinder(int i)
        {
            return null;
        }

    };

    // Flattens nested composite lookups and skips empty ones.
    public static ViewBinderLookup combine(ViewBinderLookup... aviewbinderlookup)
    {
        // Zero arguments give EMPTY, and a single argument is returned unchanged without
        // flattening.
        switch (aviewbinderlookup.length)
        {
        case 0:
            return EMPTY;

        case 1:
            return aviewbinderlookup[0];
        }
        ArrayList<ViewBinderLookup> arraylist = new ArrayList<>(aviewbinderlookup.length);
        int j = aviewbinderlookup.length;
        for (int i = 0; i < j; i++)
        {
            ViewBinderLookup viewbinderlookup = aviewbinderlookup[i];
            Preconditions.checkNotNull(viewbinderlookup);
            // Composites built here never hold composites, so splicing one level keeps the list
            // flat. Order is kept, so combine(combine(a, b), c) asks a, then b, then c.
            if (viewbinderlookup instanceof CompositeViewBinderLookup)
            {
                List<ViewBinderLookup> nested = ((CompositeViewBinderLookup)viewbinderlookup).lookups;
                arraylist.ensureCapacity((arraylist.size() + nested.size()) - 1);
                arraylist.addAll(nested);
            } else
            if (viewbinderlookup != EMPTY)
            {
                arraylist.add(viewbinderlookup);
            }
        }

        // After empties are dropped, a single survivor is returned bare and none gives EMPTY, so
        // no composite ever holds zero or one entries.
        switch (arraylist.size())
        {
        case 0:
            return EMPTY;

        case 1:
            return arraylist.get(0);

        default:
            return new CompositeViewBinderLookup(arraylist, (byte)0);
        }
    }

    public static ViewBinderLookup forType(int i, ViewBinder<?> viewbinder)
    {
        return new SingleViewBinderLookup(i, viewbinder, (byte)0);
    }

    public static ViewBinderLookup empty()
    {
        return EMPTY;
    }

}
