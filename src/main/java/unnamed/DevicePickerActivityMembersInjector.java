/*
 * Fills the injectable members of DevicePickerActivity from six providers captured by create. The
 * first three go through ActivityInjector helpers, which are handed the providers themselves. The
 * last three are assigned straight to the activity's fields with the value each provider returns
 * at that moment. Each injectMembers call asks the providers again, so what an activity receives
 * depends on each provider's own scoping.
 */
package unnamed;

import android.support.v4.app.Fragment;

import com.spotify.mobile.android.ui.activity.DevicePickerActivity;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

/**
 * Sets the device picker's base values, the injector of its fragments (the picker and the
 * education pages) and its education navigator and popup.
 */
public final class DevicePickerActivityMembersInjector implements MembersInjector<DevicePickerActivity> {
    private final Provider<CurationNavigator> navigatorProvider;
    private final Provider<UserContext> userContextProvider;
    private final Provider<PageViewLogger> pageViewLoggerProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    private final Provider<EducationNavigator> educationNavigatorProvider;
    private final Provider<EducationPopupView> educationPopupViewProvider;

    private DevicePickerActivityMembersInjector(Provider<CurationNavigator> navigatorProvider,
            Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<EducationNavigator> educationNavigatorProvider,
            Provider<EducationPopupView> educationPopupViewProvider) {
        this.navigatorProvider = navigatorProvider;
        this.userContextProvider = userContextProvider;
        this.pageViewLoggerProvider = pageViewLoggerProvider;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.educationNavigatorProvider = educationNavigatorProvider;
        this.educationPopupViewProvider = educationPopupViewProvider;
    }

    public static MembersInjector<DevicePickerActivity> create(Provider<CurationNavigator> navigatorProvider,
            Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<EducationNavigator> educationNavigatorProvider,
            Provider<EducationPopupView> educationPopupViewProvider) {
        return new DevicePickerActivityMembersInjector(navigatorProvider, userContextProvider, pageViewLoggerProvider,
                fragmentInjectorProvider, educationNavigatorProvider, educationPopupViewProvider);
    }

    @Override
    public void injectMembers(DevicePickerActivity instance) {
        // A null activity is rejected with NullPointerException before any provider is touched, so
        // a failed call asks no provider for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ActivityInjector.injectCurationNavigator(instance, navigatorProvider);
        ActivityInjector.injectUserContext(instance, userContextProvider);
        ActivityInjector.injectPageViewLogger(instance, pageViewLoggerProvider);
        // From here on values are resolved eagerly: each get runs now, in the listed order, and
        // its result is stored, unlike the three helper calls above, which receive the providers.
        instance.fragmentInjector = fragmentInjectorProvider.get();
        instance.educationNavigator = educationNavigatorProvider.get();
        instance.educationPopupView = educationPopupViewProvider.get();
    }
}
