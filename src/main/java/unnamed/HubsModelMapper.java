package unnamed;

import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableViewModel;

/**
 * Only a cast. A resolved model that is not a HubsImmutableViewModel fails with
 * ClassCastException.
 */
final class HubsModelMapper implements rmp {

	HubsModelMapper() {}

	@Override
	public final Object call(Object obj) {
		HubsViewModel castedObj = (HubsViewModel) obj;
		return (HubsImmutableViewModel) castedObj;
	}

}
