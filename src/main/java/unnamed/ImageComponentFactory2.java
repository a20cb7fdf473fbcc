/*
 * Creates card-trait StartPageCardHolder instances that all share the single image delegate given
 * at construction.
 */
package unnamed;

import android.view.ViewGroup;
import com.google.common.base.Preconditions;

import com.spotify.mobile.android.glue.GlueLayoutTraits;
import com.spotify.mobile.android.hubframework.defaults.delegates.HubsDefaultImageDelegate;

import java.util.EnumSet;

public final class ImageComponentFactory2 extends ViewHolderComponentFactory {
	private final HubsDefaultImageDelegate delegate;

	public ImageComponentFactory2(HubsDefaultImageDelegate delegate) {
		// A null delegate fails here with NullPointerException rather than later, when a card sets
		// its image.
		this.delegate = Preconditions.checkNotNull(delegate);
	}

	@Override
	public final EnumSet<GlueLayoutTraits.Trait> getTraits() {
		return EnumSet.of(GlueLayoutTraits.Trait.CARD);
	}

	@Override
	protected final BoundViewHolder createViewHolder(ViewGroup parent, BinderConfig binderConfig) {
		return new StartPageCardHolder(parent, delegate);
	}
}
