/*
 * Makes a new UpsellDialogModel on each get, built over the creative the provider returns at that
 * moment.
 */
package unnamed;

import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UpsellDialogModelFactory implements Factory<UpsellDialogModel> {
    private final Provider<CreativeViewModel> creativeProvider;

    private UpsellDialogModelFactory(Provider<CreativeViewModel> creativeProvider) {
        this.creativeProvider = creativeProvider;
    }

    public static Factory<UpsellDialogModel> create(Provider<CreativeViewModel> creativeProvider) {
        return new UpsellDialogModelFactory(creativeProvider);
    }

    @Override
    public UpsellDialogModel get() {
        return new UpsellDialogModel(creativeProvider.get());
    }
}
