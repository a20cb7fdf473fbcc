package unnamed;

import com.spotify.music.spotlets.scannables.view.ScannableActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

/** Fills the scannable screen's injected members (and those of HostActivity). */
public final class ScannableActivityInjectorFactory implements MembersInjector<ScannableActivity> {
    private final Provider<CurationNavigator> curationNavigator;
    private final Provider<UserContext> userContext;
    private final Provider<PageViewLogger> pageViewLogger;
    private final Provider<ScannableViewModel> viewModel;

    private ScannableActivityInjectorFactory(Provider<CurationNavigator> curationNavigator,
            Provider<UserContext> userContext, Provider<PageViewLogger> pageViewLogger,
            Provider<ScannableViewModel> viewModel) {
        this.curationNavigator = curationNavigator;
        this.userContext = userContext;
        this.pageViewLogger = pageViewLogger;
        this.viewModel = viewModel;
    }

    public static MembersInjector<ScannableActivity> create(Provider<CurationNavigator> curationNavigator,
            Provider<UserContext> userContext, Provider<PageViewLogger> pageViewLogger,
            Provider<ScannableViewModel> viewModel) {
        return new ScannableActivityInjectorFactory(curationNavigator, userContext, pageViewLogger, viewModel);
    }

    @Override
    public void injectMembers(ScannableActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        HostActivity host = instance;
        host.curationNavigator = curationNavigator.get();
        host.userContext = userContext.get();
        host.pageViewLogger = pageViewLogger.get();
        instance.viewModel = viewModel.get();
    }
}
