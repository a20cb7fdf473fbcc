/*
 * Binder adapter that builds image rows. Each new view holder wraps a freshly created image row
 * view and shares the one image delegate given at construction.
 */
package unnamed;

import android.view.ViewGroup;

import com.spotify.mobile.android.hubframework.defaults.HubsGlueImageDelegate;

public final class ImageComponentFactory extends ViewBinderAdapter {
	private final HubsGlueImageDelegate imageDelegate;

	public ImageComponentFactory(HubsGlueImageDelegate imageDelegate) {
		this.imageDelegate = Preconditions2.checkNotNull(imageDelegate);
	}

	@Override
	protected final BoundViewHolder createViewHolder(ViewGroup parent, BinderConfig config) {
		ViewHolders.ensureInitialized();
		return new ImageComponentViewHolder(RowViewFactory.createImageRow(parent.getContext(), parent, false).getView(), this.imageDelegate);
	}
}
