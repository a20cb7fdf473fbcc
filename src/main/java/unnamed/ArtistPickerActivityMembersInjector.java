/*
 * Injects an artist picker activity in two steps. First it sets the curation navigator, user
 * context and page view logger through ActivityInjector's static helpers, then the picker's own
 * navigator. Each provider is read once per injection, and create is the only way to build this
 * injector.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.onboarding.artistpicker.ArtistPickerActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

/** Injects a ArtistPickerActivity: the base activity's values, then its own. */
public final class ArtistPickerActivityMembersInjector implements MembersInjector<ArtistPickerActivity> {
    /**
     * Providers are held instead of values, so each injection gets whatever the provider returns
     * at that time.
     */
    private final Provider<CurationNavigator> curationNavigatorProvider;
    private final Provider<UserContext> userContextProvider;
    private final Provider<PageViewLogger> pageViewLoggerProvider;
    private final Provider<ArtistPickerNavigator> navigatorProvider;

    private ArtistPickerActivityMembersInjector(Provider<CurationNavigator> curationNavigatorProvider, Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider, Provider<ArtistPickerNavigator> navigatorProvider) {
        this.curationNavigatorProvider = curationNavigatorProvider;
        this.userContextProvider = userContextProvider;
        this.pageViewLoggerProvider = pageViewLoggerProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static MembersInjector<ArtistPickerActivity> create(Provider<CurationNavigator> curationNavigatorProvider, Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider, Provider<ArtistPickerNavigator> navigatorProvider) {
        return new ArtistPickerActivityMembersInjector(curationNavigatorProvider, userContextProvider, pageViewLoggerProvider, navigatorProvider);
    }

    @Override
    public void injectMembers(ArtistPickerActivity instance) {
        // A null instance is refused before any provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ActivityInjector.injectCurationNavigator(instance, curationNavigatorProvider);
        ActivityInjector.injectUserContext(instance, userContextProvider);
        ActivityInjector.injectPageViewLogger(instance, pageViewLoggerProvider);
        // The navigator is set last and comes straight from its provider, with no helper.
        instance.navigator = navigatorProvider.get();
    }
}
