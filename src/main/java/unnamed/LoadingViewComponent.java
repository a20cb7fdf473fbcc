/*
 * Full-screen component registered under the mo:loadingView identifier in the loading category,
 * showing the layout passed to BaseViewComponent.
 */
package unnamed;

import android.view.View;

import com.spotify.mobile.android.glue.GlueLayoutTraits;
import com.spotify.mobile.android.hubframework.defaults.HubsComponentCategory;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentIdentifier;

import java.util.EnumSet;

public final class LoadingViewComponent extends BaseViewComponent<View> implements ComponentRenderer<View> {
	public static final ComponentIdentifier loadingViewIdentifier = HubsImmutableComponentIdentifier.create("mo:loadingView", HubsComponentCategory.LOADING.mId);

	@Override
	public final EnumSet<GlueLayoutTraits.Trait> getTraits() {
		// EnumSet.of builds a new set on each call, so a caller can change it without affecting
		// other callers.
		return EnumSet.of(GlueLayoutTraits.Trait.FULL_SCREEN);
	}

	public LoadingViewComponent() {
		super(R.layout.empty_home_feed_layout_base);
	}
}
