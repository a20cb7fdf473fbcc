/*
 * Fills a VolumeWidgetActivity's injected members from four providers. Three base values go
 * through ActivityInjector's helpers, which receive the providers themselves. The fragment
 * injector is fetched here and assigned straight to the activity's field. create is the only way
 * to make one, and injectMembers rejects a null activity before touching any provider.
 */
package unnamed;

import android.support.v4.app.Fragment;

import com.spotify.mobile.android.ui.activity.VolumeWidgetActivity;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

/** Sets the volume widget's base values and the injector of its fragments. */
public final class VolumeWidgetActivityMembersInjector implements MembersInjector<VolumeWidgetActivity> {
    private final Provider<CurationNavigator> navigatorProvider;
    private final Provider<UserContext> userContextProvider;
    private final Provider<PageViewLogger> pageViewLoggerProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private VolumeWidgetActivityMembersInjector(Provider<CurationNavigator> navigatorProvider,
            Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.navigatorProvider = navigatorProvider;
        this.userContextProvider = userContextProvider;
        this.pageViewLoggerProvider = pageViewLoggerProvider;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static MembersInjector<VolumeWidgetActivity> create(Provider<CurationNavigator> navigatorProvider,
            Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        return new VolumeWidgetActivityMembersInjector(navigatorProvider, userContextProvider, pageViewLoggerProvider,
                fragmentInjectorProvider);
    }

    @Override
    public void injectMembers(VolumeWidgetActivity instance) {
        // Fails fast with NullPointerException, so no provider is queried for a missing activity.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The helpers get the provider, not its value, so when and whether each value is resolved
        // is up to ActivityInjector.
        ActivityInjector.injectCurationNavigator(instance, navigatorProvider);
        ActivityInjector.injectUserContext(instance, userContextProvider);
        ActivityInjector.injectPageViewLogger(instance, pageViewLoggerProvider);
        // Only this member is resolved here, with one get per injection.
        instance.fragmentInjector = fragmentInjectorProvider.get();
    }
}
