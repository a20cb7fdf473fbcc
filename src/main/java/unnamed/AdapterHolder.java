package unnamed;

import android.support.v7.widget.RecyclerView;

/** Keeps a list adapter and puts it on a list when asked. */
public abstract class AdapterHolder<A extends RecyclerView.Adapter<?>> {
    public final A adapter;

    protected AdapterHolder(A adapter) {
        this.adapter = Preconditions2.checkNotNull(adapter);
    }

    /** Whether the list shows this holder's adapter. */
    public final boolean isAttachedTo(RecyclerView list) {
        return list.getAdapter() == adapter;
    }

    /** Makes the list show this holder's adapter (a list that already does is left as it is). */
    public final void attachTo(RecyclerView list) {
        if (!isAttachedTo(list)) {
            list.setAdapter(adapter);
        }
    }
}
