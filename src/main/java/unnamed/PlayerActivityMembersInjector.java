package unnamed;

import android.support.v4.app.Fragment;

import com.spotify.mobile.android.ui.activity.PlayerActivity;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

/** Sets a PlayerActivity's base values (navigator, user context, page logger) and its fragment injector. */
public final class PlayerActivityMembersInjector implements MembersInjector<PlayerActivity> {
    private final Provider<CurationNavigator> curationNavigator;
    private final Provider<UserContext> userContext;
    private final Provider<PageViewLogger> pageViewLogger;
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

    private PlayerActivityMembersInjector(Provider<CurationNavigator> curationNavigator, Provider<UserContext> userContext,
            Provider<PageViewLogger> pageViewLogger, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector) {
        this.curationNavigator = curationNavigator;
        this.userContext = userContext;
        this.pageViewLogger = pageViewLogger;
        this.fragmentInjector = fragmentInjector;
    }

    public static MembersInjector<PlayerActivity> create(Provider<CurationNavigator> curationNavigator,
            Provider<UserContext> userContext, Provider<PageViewLogger> pageViewLogger,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector) {
        return new PlayerActivityMembersInjector(curationNavigator, userContext, pageViewLogger, fragmentInjector);
    }

    @Override
    public void injectMembers(PlayerActivity activity) {
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ActivityInjector.injectCurationNavigator(activity, curationNavigator);
        ActivityInjector.injectUserContext(activity, userContext);
        ActivityInjector.injectPageViewLogger(activity, pageViewLogger);
        activity.fragmentInjector = fragmentInjector.get();
    }
}
