/*
 * Full-screen component registered under the mo:errorView identifier in the row category, showing
 * the layout passed to BaseViewComponent.
 */
package unnamed;

import android.view.View;

import com.spotify.mobile.android.glue.GlueLayoutTraits;
import com.spotify.mobile.android.hubframework.defaults.HubsComponentCategory;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentIdentifier;

import java.util.EnumSet;

public final class ErrorViewComponent extends BaseViewComponent<View> implements ComponentRenderer<View> {
	public static final ComponentIdentifier errorViewIdentifier = HubsImmutableComponentIdentifier.create("mo:errorView", HubsComponentCategory.ROW.mId);

	@Override
	public final EnumSet<GlueLayoutTraits.Trait> getTraits() {
		// EnumSet.of builds a new set on each call, so a caller can change it without affecting
		// other callers.
		return EnumSet.of(GlueLayoutTraits.Trait.FULL_SCREEN);
	}

	public ErrorViewComponent() {
		super(R.layout.empty_favorites_layout_base);
	}
}
