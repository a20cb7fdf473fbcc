/*
 * Fills the end card activity's dependencies from four providers. create builds the injector once,
 * and each injectMembers call then pulls fresh values. The navigator, user context and page view
 * logger providers are handed to ActivityInjector, and the fragment injector field is set from its
 * provider directly.
 */
package unnamed;

import android.support.v4.app.Fragment;

import com.spotify.mobile.android.ui.activity.upsell.autotrial.endcard.AutoTrialEndCardActivity;

import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class AutoTrialEndCardActivityMembersInjector
        implements MembersInjector<AutoTrialEndCardActivity>
{
    private final Provider<CurationNavigator> curationNavigatorProvider;
    private final Provider<UserContext> userContextProvider;
    private final Provider<PageViewLogger> pageViewLoggerProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private AutoTrialEndCardActivityMembersInjector(Provider<CurationNavigator> provider, Provider<UserContext> provider1, Provider<PageViewLogger> provider2, Provider<DispatchingAndroidInjector<Fragment>> provider3)
    {
        // These checks run only when assertions are enabled on the JVM, so a null provider can
        // otherwise get through here and fail later, when injection uses it.
        assert provider != null;
        curationNavigatorProvider = provider;
        assert provider1 != null;
        userContextProvider = provider1;
        assert provider2 != null;
        pageViewLoggerProvider = provider2;
        assert provider3 != null;
        fragmentInjectorProvider = provider3;
    }

    public static MembersInjector<AutoTrialEndCardActivity> create(Provider<CurationNavigator> provider, Provider<UserContext> provider1, Provider<PageViewLogger> provider2, Provider<DispatchingAndroidInjector<Fragment>> provider3)
    {
        return new AutoTrialEndCardActivityMembersInjector(provider, provider1, provider2, provider3);
    }

    @Override
    public final void injectMembers(AutoTrialEndCardActivity activity)
    {
        // A null target fails fast with a NullPointerException before any provider is consulted.
        if (activity == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else
        {
            ActivityInjector.injectCurationNavigator(activity, curationNavigatorProvider);
            ActivityInjector.injectUserContext(activity, userContextProvider);
            ActivityInjector.injectPageViewLogger(activity, pageViewLoggerProvider);
            // get() is called on every injection, so the field takes whatever instance the
            // provider hands out at that moment.
            activity.fragmentInjector = fragmentInjectorProvider.get();
            return;
        }
    }

}
