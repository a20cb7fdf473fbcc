/*
 * Adapts a FilterOwner to SelectionFilter by fixing a key and a size range at construction, then
 * passing them along with each pair of lists to applyFilter.
 */
package unnamed;

import java.util.ArrayList;

final class DelegatingFilter implements SelectionFilter {
    private FilterOwner owner;
    private String key;
    private int maxSize;
    private int minSize;

    DelegatingFilter(FilterOwner owner, String key, int minSize, int maxSize) {
        this.owner = owner;
        this.key = key;
        this.minSize = minSize;
        this.maxSize = maxSize;
    }

    @Override
    public final boolean matches(
            ArrayList<SelectionEntry> list,
            ArrayList<Boolean> list1) {
        return owner.applyFilter(list, list1, key, minSize, maxSize);
    }
}
