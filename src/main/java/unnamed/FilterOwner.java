package unnamed;

import java.util.ArrayList;

/**
 * Checks a selection against the bounds stored for a key: at least minSize and at most maxSize
 * selected entries.
 */
interface FilterOwner {
    boolean applyFilter(ArrayList<SelectionEntry> values, ArrayList<Boolean> selected, String key,
            int minSize, int maxSize);
}
