/*
 * Creates list-item rows for the mo:row identifier in the row category, each a RowHolder2 around a
 * view from RowViewFactory.
 */
package unnamed;

import android.view.ViewGroup;

import com.spotify.mobile.android.glue.GlueLayoutTraits;
import com.spotify.mobile.android.hubframework.defaults.HubsComponentCategory;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentIdentifier;

import java.util.EnumSet;

public final class RowComponentFactory extends ViewHolderComponentFactory {
	public static final ComponentIdentifier rowIdentifier = HubsImmutableComponentIdentifier.create("mo:row",
			HubsComponentCategory.ROW.mId);

	@Override
	public final EnumSet<GlueLayoutTraits.Trait> getTraits() {
		return EnumSet.of(GlueLayoutTraits.Trait.LIST_ITEM);
	}

	@Override
	protected final BoundViewHolder createViewHolder(ViewGroup parent, BinderConfig binderConfig) {
		// Runs before RowViewFactory.create on every holder creation, so its setup is complete
		// before the row view is built.
		ViewHolders.ensureInitialized();
		return new RowHolder2(RowViewFactory.create(parent.getContext(), parent, true));
	}
}
