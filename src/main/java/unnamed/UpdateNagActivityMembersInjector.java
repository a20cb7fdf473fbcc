/*
 * Injects an UpdateNagActivity in two stages. The three base-activity values go through
 * ActivityInjector's static helpers, which receive the providers themselves. The activity's own UI
 * state is then taken from its provider and assigned directly. create is the only entry point, and
 * the constructor just keeps the four providers.
 */
package unnamed;

import com.spotify.music.spotlets.update.UpdateNagActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

/** Injects a UpdateNagActivity: the base activity's values, then its own. */
public final class UpdateNagActivityMembersInjector implements MembersInjector<UpdateNagActivity> {
    private final Provider<CurationNavigator> curationNavigatorProvider;
    private final Provider<UserContext> userContextProvider;
    private final Provider<PageViewLogger> pageViewLoggerProvider;
    private final Provider<UiState> uiProvider;

    private UpdateNagActivityMembersInjector(Provider<CurationNavigator> curationNavigatorProvider, Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider, Provider<UiState> uiProvider) {
        this.curationNavigatorProvider = curationNavigatorProvider;
        this.userContextProvider = userContextProvider;
        this.pageViewLoggerProvider = pageViewLoggerProvider;
        this.uiProvider = uiProvider;
    }

    public static MembersInjector<UpdateNagActivity> create(Provider<CurationNavigator> curationNavigatorProvider, Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider, Provider<UiState> uiProvider) {
        return new UpdateNagActivityMembersInjector(curationNavigatorProvider, userContextProvider, pageViewLoggerProvider, uiProvider);
    }

    @Override
    public void injectMembers(UpdateNagActivity instance) {
        // Null is rejected before any helper or provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ActivityInjector.injectCurationNavigator(instance, curationNavigatorProvider);
        ActivityInjector.injectUserContext(instance, userContextProvider);
        ActivityInjector.injectPageViewLogger(instance, pageViewLoggerProvider);
        // Unlike the three calls above, this field gets a value taken from its provider right
        // here, once per injection.
        instance.ui = uiProvider.get();
    }
}
