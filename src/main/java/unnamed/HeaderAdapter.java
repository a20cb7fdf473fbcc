/*
 * Merges several child adapters into one list, grouped into sections keyed by integer and shown in
 * ascending key order. Each call resolves positions by walking the adapters of the visible
 * sections. Each child's own view types are remapped to global ones, so holders are created and
 * bound by the adapter that owns the item. Any change a child reports, and every add or visibility
 * change, is passed on as a full data-set change.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A list made of sections, each shown by its own adapter(s), in the order of the section numbers
 * (the headers' Integer.MIN_VALUE first). A hidden section shows nothing until it is made visible
 * again. Changes of the parts show at once.
 */
public class HeaderAdapter extends android.support.v7.widget.RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Sorted by key, so iteration gives the display order; within a section, adapters keep the
     * order they were added in.
     */
    private final TreeMap<Integer, List<RecyclerView.Adapter>> sections = new TreeMap<>();
    /**
     * Holds only explicit flags; a section with no entry counts as visible (see isSectionVisible).
     */
    private final Map<Integer, Boolean> visible = new TreeMap<>();
    /** Global view type -> (adapter, its own view type). */
    private final SparseArray<Object[]> viewTypes = new SparseArray<>();
    /**
     * Keyed by adapter identity, one own-type to global-type table per child, so two children
     * using the same own type get different global types.
     */
    private final Map<RecyclerView.Adapter, Map<Integer, Integer>> globalTypes = new java.util.IdentityHashMap<>();

    /**
     * Each kind of child change is forwarded as a full refresh rather than a shifted range; it
     * fires even when the child sits in a hidden section.
     */
    private final RecyclerView.AdapterDataObserver partObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            notifyDataSetChanged();
        }
    };

    /** Adds adapter at the end of section (a new section starts visible). */
    public void addAdapter(RecyclerView.Adapter adapter, int section) {
        List<RecyclerView.Adapter> parts = sections.get(section);
        // A section comes into being with its first adapter and is set visible then, which
        // overrides a hide requested before it existed.
        if (parts == null) {
            parts = new ArrayList<>();
            sections.put(section, parts);
            visible.put(section, true);
        }
        parts.add(adapter);
        adapter.registerAdapterDataObserver(partObserver);
        notifyDataSetChanged();
    }

    /** Shows or hides the given sections. */
    public void setSectionsVisible(boolean show, int[] sectionIds) {
        // Ids need not belong to an existing section, and repeated ids just rewrite the same flag.
        for (int section : sectionIds) {
            visible.put(section, show);
        }
        notifyDataSetChanged();
    }

    public boolean isSectionVisible(int section) {
        Boolean shown = visible.get(section);
        return shown == null || shown;
    }

    /**
     * Rebuilt on every call, so counts and positions follow the current visibility and child
     * sizes; the cost grows with the number of adapters.
     */
    private List<RecyclerView.Adapter> shownParts() {
        List<RecyclerView.Adapter> parts = new ArrayList<>();
        for (Map.Entry<Integer, List<RecyclerView.Adapter>> entry : sections.entrySet()) {
            if (isSectionVisible(entry.getKey())) {
                parts.addAll(entry.getValue());
            }
        }
        return parts;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (RecyclerView.Adapter part : shownParts()) {
            count += part.getItemCount();
        }
        return count;
    }

    /** The part showing position, and the position within it. */
    private Object[] locate(int position) {
        // Subtracts each shown child's count until the position falls inside one; with children of
        // 3 and 2 items, position 4 skips the first (offset 1) and lands at index 1 of the second.
        int offset = position;
        for (RecyclerView.Adapter part : shownParts()) {
            int count = part.getItemCount();
            if (offset < count) {
                return new Object[] {part, offset};
            }
            offset -= count;
        }
        // Reached when the position is at or past the total count of the shown children.
        throw new IndexOutOfBoundsException("position " + position + " of " + getItemCount());
    }

    @Override
    public int getItemViewType(int position) {
        Object[] where = locate(position);
        RecyclerView.Adapter part = (RecyclerView.Adapter) where[0];
        int ownType = part.getItemViewType((Integer) where[1]);
        Map<Integer, Integer> types = globalTypes.get(part);
        if (types == null) {
            types = new TreeMap<>();
            globalTypes.put(part, types);
        }
        Integer global = types.get(ownType);
        // Global types are handed out in the order first asked: the first child's own type 7 gets
        // 0, and a second child's own type 7 then gets 1; size() works as the next id because
        // entries are never removed.
        if (global == null) {
            global = viewTypes.size();
            types.put(ownType, global);
            viewTypes.put(global, new Object[] {part, ownType});
        }
        return global;
    }

    @Override
    public long getItemId(int position) {
        // Passes on the child's own id for the item's local position.
        Object[] where = locate(position);
        return ((RecyclerView.Adapter) where[0]).getItemId((Integer) where[1]);
    }

    @Override
    @SuppressWarnings("unchecked")
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Relies on getItemViewType having issued this global type first, which RecyclerView does
        // before it asks for a holder.
        Object[] type = viewTypes.get(viewType);
        return ((RecyclerView.Adapter) type[0]).onCreateViewHolder(parent, (Integer) type[1]);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding goes to the owning child with the item's position local to that child.
        Object[] where = locate(position);
        ((RecyclerView.Adapter) where[0]).onBindViewHolder(holder, (Integer) where[1]);
    }
}
