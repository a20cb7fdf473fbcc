package unnamed;

import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableViewModel;

/**
 * The resolved model as a HubsImmutableViewModel (a page read from JSON is copied into one).
 */
final class HubsModelMapper implements rmp {

	HubsModelMapper() {}

	@Override
	public final Object call(Object obj) {
		HubsViewModel castedObj = (HubsViewModel) obj;
		return HubsImmutableViewModel.immutable(castedObj);
	}

}
