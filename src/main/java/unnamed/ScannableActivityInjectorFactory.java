/*
 * Builds the scannable screen's members injector by reusing HostActivity's injector for the shared
 * members (navigator, user context and page-view logger) and passing it one extra step that sets
 * the screen's view model.
 */
package unnamed;

import com.spotify.music.spotlets.scannables.view.ScannableActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

/** Fills the scannable screen's injected members (and those of HostActivity). */
public final class ScannableActivityInjectorFactory {
    private ScannableActivityInjectorFactory() {
    }

    public static MembersInjector<ScannableActivity> create(Provider<CurationNavigator> curationNavigator,
            Provider<UserContext> userContext, Provider<PageViewLogger> pageViewLogger,
            Provider<ScannableViewModel> viewModel) {
        // The view model is read from its provider inside the lambda, so it is fetched when that
        // step runs on an instance, not when create is called.
        return new HostActivityMembersInjector<ScannableActivity>(curationNavigator, userContext, pageViewLogger,
                instance -> instance.viewModel = viewModel.get());
    }
}
