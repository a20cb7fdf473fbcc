/*
 * Builds a BackgroundComponentHolder for each parent view group, handing it the binder config it
 * receives.
 */
package unnamed;

import android.view.ViewGroup;

public final class BackgroundComponentFactory extends RecyclerViewLayout {
	@Override
	protected final BoundViewHolder createViewHolder(ViewGroup parent, BinderConfig binderConfig) {
		return new BackgroundComponentHolder(parent, binderConfig);
	}
}
