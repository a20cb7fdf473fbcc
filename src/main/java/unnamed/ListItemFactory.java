/*
 * Layout factory whose view holders are new RecyclerComponent instances built from the parent and
 * the binder config.
 */
package unnamed;

import android.view.ViewGroup;

public final class ListItemFactory extends RecyclerViewLayout {
	public ListItemFactory() {
	}

	@Override
	protected final BoundViewHolder createViewHolder(ViewGroup parent, BinderConfig config) {
		RecyclerComponent component = new RecyclerComponent(parent, config);
		return component;
	}
}
