package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.spotlets.bundling.placebo.BannerConfiguration;
import rx.functions.Action1;

/**
 * {@link Action1} storing a retrieved {@link BannerConfiguration} in the presenter and refreshing the banner.
 */
final class ConfigurationAction implements Action1<BannerConfiguration> {

    private PlaceboBannerPresenter presenter;

    ConfigurationAction(PlaceboBannerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(BannerConfiguration configuration) {
        Logger.debug("updateBannerConfiguration %s", configuration);
        // Stored before the refresh so refreshBanner sees it. The subscription keeps this
        // presenter referenced until onStop unsubscribes.
        presenter.configuration = configuration;
        presenter.refreshBanner();
    }
}
