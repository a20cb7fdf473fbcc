/*
 * Dagger factory that turns the injected creative view model into the UpsellActions implementation
 * used by the upsell screens. Each get() wraps the current model in a new
 * CreativeUpsellController. A missing model is rejected before construction rather than passed on.
 */
package unnamed;

import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideUpsellControllerFactory implements Factory<UpsellActions> {
    private final Provider<CreativeViewModel> viewModelProvider;

    private ProvideUpsellControllerFactory(Provider<CreativeViewModel> viewModelProvider) {
        assert viewModelProvider != null;
        this.viewModelProvider = viewModelProvider;
    }

    public static Factory<UpsellActions> create(Provider<CreativeViewModel> viewModelProvider) {
        return new ProvideUpsellControllerFactory(viewModelProvider);
    }

    @Override
    public final UpsellActions get() {
        UpsellActions controller;

        CreativeViewModel creativeViewModel = viewModelProvider.get();
        // A null model fails here with IllegalArgumentException, so neither the controller
        // constructor nor the final null check ever sees one.
        if (creativeViewModel == null) {
            throw new IllegalArgumentException("Must pass creativeViewModel!");
        }
        controller = new CreativeUpsellController(creativeViewModel);

        return Preconditions3
                .checkNotNull(controller, "Cannot return null from a non-@Nullable @Provides method");
    }
}
