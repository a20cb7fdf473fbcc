/*
 * Dagger members injector for the dynamic upsell dialog. It stores five providers. injectMembers
 * fills the base activity values through ActivityInjector, then the flags and the fragment
 * injector from fresh provider calls.
 */
package unnamed;

import android.support.v4.app.Fragment;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.ui.activity.dynamicupsell.DynamicUpsellDialogActivity;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

/** Sets a dynamic upsell dialog's base values, its flags and its fragment injector. */
public final class DynamicUpsellDialogActivityMembersInjector implements MembersInjector<DynamicUpsellDialogActivity> {
    private final Provider<CurationNavigator> navigatorProvider;
    private final Provider<UserContext> userContextProvider;
    private final Provider<PageViewLogger> pageViewLoggerProvider;
    /**
     * Typed as Provider<?>, so the value is checked with instanceof before it is stored as Flags.
     */
    private final Provider<?> flagsProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private DynamicUpsellDialogActivityMembersInjector(Provider<CurationNavigator> navigatorProvider,
            Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider,
            Provider<?> flagsProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.navigatorProvider = navigatorProvider;
        this.userContextProvider = userContextProvider;
        this.pageViewLoggerProvider = pageViewLoggerProvider;
        this.flagsProvider = flagsProvider;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static MembersInjector<DynamicUpsellDialogActivity> create(Provider<CurationNavigator> navigatorProvider,
            Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider,
            Provider<?> flagsProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        return new DynamicUpsellDialogActivityMembersInjector(navigatorProvider, userContextProvider,
                pageViewLoggerProvider, flagsProvider, fragmentInjectorProvider);
    }

    @Override
    public void injectMembers(DynamicUpsellDialogActivity instance) {
        // A null dialog fails immediately with a clear message instead of on a field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // ActivityInjector fills the base-class fields from the providers themselves.
        ActivityInjector.injectCurationNavigator(instance, navigatorProvider);
        ActivityInjector.injectUserContext(instance, userContextProvider);
        ActivityInjector.injectPageViewLogger(instance, pageViewLoggerProvider);
        Object flags = flagsProvider.get();
        // Anything that is not a Flags instance, including null, is replaced by Flags.EMPTY
        // instead of failing a cast.
        instance.flags = flags instanceof Flags ? (Flags) flags : Flags.EMPTY;
        // A new get() on each injection; whether the injector is shared depends on how the
        // provider is scoped.
        instance.fragmentInjector = fragmentInjectorProvider.get();
    }
}
