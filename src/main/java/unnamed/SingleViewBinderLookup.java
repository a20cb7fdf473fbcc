/*
 * A lookup holding one non-null binder for one view type. Any other type yields null, so a
 * CompositeViewBinderLookup moves on to its next entry.
 */
package unnamed;

import com.google.common.base.Preconditions;

final class SingleViewBinderLookup
    implements ViewBinderLookup
{

    private final ViewBinder<?> binder;
    private final int viewType;

    private SingleViewBinderLookup(int i, ViewBinder<?> viewbinder)
    {
        viewType = i;
        binder = (ViewBinder<?>)Preconditions.checkNotNull(viewbinder);
    }

    /**
     * Package-private entry used by ViewBinderLookups.forType; the byte is ignored.
     */
    SingleViewBinderLookup(int i, ViewBinder viewbinder, byte byte0)
    {
        this(i, viewbinder);
    }

    @Override
    public final ViewBinder<?> getBinder(int i)
    {
        if (i == viewType)
        {
            return binder;
        } else
        {
            return null;
        }
    }
}
