/*
 * Fixed snapshot of menu items. The given list is copied into a Guava ImmutableList, so later
 * changes to the source are not seen and null elements are rejected.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ImmutableItemList<T> {
    public final List<MenuItem2<T>> items;

    private ImmutableItemList(List<MenuItem2<T>> items) {
        this.items = ImmutableList.copyOf(items);
    }

    /**
     * The byte argument is unused, and the raw list is accepted without a type check.
     */
    public ImmutableItemList(List items, byte ignored)
    {
        this(items);
    }
}
