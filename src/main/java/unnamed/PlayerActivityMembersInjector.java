/*
 * Builds the PlayerActivity members injector by reusing HostActivityMembersInjector for the three
 * base providers and passing a lambda that adds the activity-specific fragment injector.
 */
package unnamed;

import android.support.v4.app.Fragment;

import com.spotify.mobile.android.ui.activity.PlayerActivity;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

/** Sets a PlayerActivity's base values (navigator, user context, page logger) and its fragment injector. */
public final class PlayerActivityMembersInjector {
    private PlayerActivityMembersInjector() {
    }

    public static MembersInjector<PlayerActivity> create(Provider<CurationNavigator> curationNavigator,
            Provider<UserContext> userContext, Provider<PageViewLogger> pageViewLogger,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector) {
        // The lambda reads the provider on each injection, not once when create runs.
        return new HostActivityMembersInjector<PlayerActivity>(curationNavigator, userContext, pageViewLogger,
                activity -> activity.fragmentInjector = fragmentInjector.get());
    }
}
