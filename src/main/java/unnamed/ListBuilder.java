package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Copy-on-write list used by the hubs model builders: it starts out as the immutable list of the
 * value being edited and is copied into a mutable list on the first change.
 */
public final class ListBuilder<T> {
    public List<T> items;
    private boolean copied;

    public ListBuilder(List<T> items) {
        this.items = items != null ? items : new ArrayList<T>();
        this.copied = items == null;
    }

    private void ensureCopied() {
        if (!copied) {
            items = new ArrayList<>(items);
            copied = true;
        }
    }

    /** Replaces all items; a null source clears the list. */
    @SuppressWarnings("unchecked")
    public void replace(Iterable<? extends T> source) {
        items = new ArrayList<>();
        copied = true;
        if (source != null) {
            for (T item : source) {
                items.add(item);
            }
        }
    }

    /** Appends the items of the source; a null source adds nothing. */
    public void addAll(Iterable<? extends T> source) {
        if (source == null) {
            return;
        }
        ensureCopied();
        for (T item : source) {
            items.add(item);
        }
    }
}
