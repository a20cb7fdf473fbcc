/*
 * Creates MonthlyListenersViewHolder instances around a layout inflated with parent's layout
 * params but not attached to parent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class ArtistsPickMonthlyListenersFactory extends ViewBinderAdapter {
    @Override
    protected final BoundViewHolder createViewHolder(ViewGroup parent, BinderConfig config) {
        return new MonthlyListenersViewHolder(LayoutInflater.from(parent.getContext()).inflate(2130903115, parent, false));
    }
}
