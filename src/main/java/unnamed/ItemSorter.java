package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Orders the item list's rows newest first; rows of the same age by title. */
public final class ItemSorter {
    private static final Comparator<ItemRow> NEWEST_FIRST = new Comparator<ItemRow>() {
        @Override
        public int compare(ItemRow a, ItemRow b) {
            if (a.age != b.age) {
                return a.age < b.age ? -1 : 1;
            }
            return String.valueOf(a.title).compareToIgnoreCase(String.valueOf(b.title));
        }
    };

    public void sort(List<ItemRow> rows) {
        Collections.sort(rows, NEWEST_FIRST);
    }
}
