package unnamed;

import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableViewModel;

/** Starting points for building hub pages. */
public final class HubsViewModels {

    private HubsViewModels() {
    }

    /** A builder of an empty page. */
    public static HubsViewModelBuilder builder() {
        return HubsImmutableViewModel.builder();
    }
}
