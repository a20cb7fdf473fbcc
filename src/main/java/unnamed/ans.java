// Alias decision: ans is android.support.v7.widget.RecyclerView.AdapterDataObserver (obfuscated).
// The app subclasses it with the obfuscated callback names and registers it on adapters (only
// ans -> AdapterDataObserver flows), so ans is a subclass whose library callbacks bridge to them:
// a() = onChanged, a(p, n[, payload]) = onItemRangeChanged, b = onItemRangeInserted,
// c = onItemRangeRemoved, d(from, to) = onItemRangeMoved.
package unnamed;

import android.support.v7.widget.RecyclerView;

public abstract class ans extends RecyclerView.AdapterDataObserver {
    public void a() {
    }

    public void a(int positionStart, int itemCount) {
    }

    public void a(int positionStart, int itemCount, Object payload) {
        a(positionStart, itemCount);
    }

    public void b(int positionStart, int itemCount) {
    }

    public void c(int positionStart, int itemCount) {
    }

    public void d(int fromPosition, int toPosition) {
    }

    @Override
    public final void onChanged() {
        a();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        a(positionStart, itemCount);
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        a(positionStart, itemCount, payload);
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        b(positionStart, itemCount);
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        c(positionStart, itemCount);
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        d(fromPosition, toPosition);
    }
}
