package unnamed;

import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableViewModel;
import rx.functions.Func1;

/**
 * The resolved model as a HubsImmutableViewModel (a page read from JSON is copied into one).
 */
final class HubsModelMapper implements Func1 {

	HubsModelMapper() {}

	@Override
	public final Object call(Object obj) {
		HubsViewModel castedObj = (HubsViewModel) obj;
		return HubsImmutableViewModel.immutable(castedObj);
	}

}
