/*
 * Binder adapter whose view holders each wrap a newly created text row view.
 */
package unnamed;

import android.view.ViewGroup;

public final class TextComponentFactory extends ViewBinderAdapter {
	public TextComponentFactory() {
	}

	@Override
	protected final BoundViewHolder createViewHolder(ViewGroup parent, BinderConfig config) {
		ViewHolders.ensureInitialized();
		return new TextComponentViewHolder(RowViewFactory.createTextRow(parent.getContext(), parent).getView());
	}
}
