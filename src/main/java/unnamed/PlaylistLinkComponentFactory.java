/*
 * Creates list-item rows for the mo:playlistLink identifier in the row category, each a
 * PlaylistLinkHolder around a freshly inflated layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.spotify.mobile.android.glue.GlueLayoutTraits;
import com.spotify.mobile.android.hubframework.defaults.HubsComponentCategory;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentIdentifier;

import java.util.EnumSet;

public final class PlaylistLinkComponentFactory extends ViewHolderComponentFactory {
	public static final ComponentIdentifier playlistLinkIdentifier = HubsImmutableComponentIdentifier.create("mo:playlistLink",
			HubsComponentCategory.ROW.mId);

	@Override
	public final EnumSet<GlueLayoutTraits.Trait> getTraits() {
		return EnumSet.of(GlueLayoutTraits.Trait.LIST_ITEM);
	}

	@Override
	protected final BoundViewHolder createViewHolder(ViewGroup parent, BinderConfig binderConfig) {
		// Inflating with the parent but attachToRoot false gives the view the parent's layout
		// params, while leaving attachment to the list.
		return new PlaylistLinkHolder((ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_local_track_list_layout_base, parent, false));
	}
}
