package unnamed;

import android.view.ViewGroup;

import com.spotify.mobile.android.glue.GlueLayoutTraits;
import com.spotify.mobile.android.hubframework.defaults.HubsComponentCategory;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentIdentifier;

import java.util.EnumSet;

/**
 * Section header identified as "mo:sectionHeader" in the section header category.
 */
public final class SectionHeaderComponentFactory extends ViewHolderComponentFactory {
	public static final ComponentIdentifier sectionHeaderIdentifier = HubsImmutableComponentIdentifier.create("mo:sectionHeader",
			HubsComponentCategory.SECTION_HEADER.mId);

	@Override
	public final EnumSet<GlueLayoutTraits.Trait> getTraits() {
		return EnumSet.of(GlueLayoutTraits.Trait.LIST_ITEM);
	}

	@Override
	protected final BoundViewHolder createViewHolder(ViewGroup parent, BinderConfig binderConfig) {
		// The holder inflates its own layout, so only the parent is passed.
		return new SectionHeaderHolder(parent);
	}
}
