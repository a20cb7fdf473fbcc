/*
 * Fills a SlateModalActivity's injected members. create keeps six providers, and injectMembers
 * hands the first three to ActivityInjector for the base activity's members. It then sets the
 * fragment injector, view model and layout factory from the other three.
 */
package unnamed;

import android.support.v4.app.Fragment;

import com.spotify.music.spotlets.slate.SlateModalActivity;
import com.spotify.music.spotlets.slate.model.SlateModalViewModel;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

/** Sets a slate modal activity's base values, its fragment injector, view model and layout. */
public final class SlateModalActivityInjectorFactory implements MembersInjector<SlateModalActivity> {
    private final Provider<CurationNavigator> navigatorProvider;
    private final Provider<UserContext> userContextProvider;
    private final Provider<PageViewLogger> pageViewLoggerProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    private final Provider<SlateModalViewModel> viewModelProvider;
    private final Provider<LayoutViewFactory> layoutProvider;

    /**
     * Private, so instances come only from create.
     */
    private SlateModalActivityInjectorFactory(Provider<CurationNavigator> navigatorProvider,
            Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<SlateModalViewModel> viewModelProvider, Provider<LayoutViewFactory> layoutProvider) {
        this.navigatorProvider = navigatorProvider;
        this.userContextProvider = userContextProvider;
        this.pageViewLoggerProvider = pageViewLoggerProvider;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.viewModelProvider = viewModelProvider;
        this.layoutProvider = layoutProvider;
    }

    public static MembersInjector<SlateModalActivity> create(Provider<CurationNavigator> navigatorProvider,
            Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<SlateModalViewModel> viewModelProvider, Provider<LayoutViewFactory> layoutProvider) {
        return new SlateModalActivityInjectorFactory(navigatorProvider, userContextProvider, pageViewLoggerProvider,
                fragmentInjectorProvider, viewModelProvider, layoutProvider);
    }

    @Override
    public void injectMembers(SlateModalActivity instance) {
        // A null activity fails before any member is set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // These receive the providers themselves, not values taken from them.
        ActivityInjector.injectCurationNavigator(instance, navigatorProvider);
        ActivityInjector.injectUserContext(instance, userContextProvider);
        ActivityInjector.injectPageViewLogger(instance, pageViewLoggerProvider);
        // Each injectMembers call invokes get on these three providers, so whether two activities
        // share a view model or layout factory depends on how the graph scopes those providers.
        instance.fragmentInjector = fragmentInjectorProvider.get();
        instance.viewModel = viewModelProvider.get();
        instance.layoutViewFactory = layoutProvider.get();
    }
}
