/*
 * Reads the modal's view model out of the extras it was started with. get() throws rather than
 * return null, so a modal started without the model fails at injection instead of later in its
 * views.
 */
package unnamed;

import android.os.Bundle;

import com.spotify.music.spotlets.slate.model.SlateModalViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;

/** The modal's view model, from the extras it was started with. */
public final class SlateModalViewModelFactory implements Factory<SlateModalViewModel> {
    private final Provider<Bundle> extrasProvider;

    private SlateModalViewModelFactory(Provider<Bundle> extrasProvider) {
        this.extrasProvider = extrasProvider;
    }

    public static Factory<SlateModalViewModel> create(Provider<Bundle> extrasProvider) {
        return new SlateModalViewModelFactory(extrasProvider);
    }

    @Override
    public SlateModalViewModel get() {
        Bundle extras = extrasProvider.get();
        // Setting the class loader first lets the Bundle find the parcelable's class when it
        // unparcels the extra; the Bundle's default loader may not see app classes.
        extras.setClassLoader(SlateModalViewModel.class.getClassLoader());
        SlateModalViewModel model = extras.getParcelable(SlateModalViewModel.EXTRA);
        // A missing extra, or one whose key differs from SlateModalViewModel.EXTRA, ends here with
        // an IllegalStateException.
        if (model == null) {
            throw new IllegalStateException("A slate modal needs its view model");
        }
        return model;
    }
}
