/*
 * Mutable holder for a list of menu items that starts empty; the list reference itself is final.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemList<T> {
    public final List<MenuItem2<T>> items = new ArrayList<MenuItem2<T>>();
}
