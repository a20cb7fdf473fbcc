/*
 * Fills an ActivationCompletedCardActivity's injected fields from four providers that create
 * captures once. Each injectMembers call asks every provider again, so nothing is cached here and
 * a provider that makes new objects gives each activity its own. The three base-activity fields
 * are set through ActivityInjector's static helpers, one after another, and only the fragment
 * injector is assigned directly on the instance.
 */
package unnamed;

import android.support.v4.app.Fragment;
import com.spotify.music.spotlets.upsell.nft.activation.ActivationCompletedCardActivity;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

/** Injects a ActivationCompletedCardActivity: the base activity's values, then its own. */
public final class ActivationCompletedCardActivityMembersInjector implements MembersInjector<ActivationCompletedCardActivity> {
    /**
     * These three providers feed the base activity's fields; they are passed on to
     * ActivityInjector rather than read here.
     */
    private final Provider<CurationNavigator> curationNavigatorProvider;
    private final Provider<UserContext> userContextProvider;
    private final Provider<PageViewLogger> pageViewLoggerProvider;
    /**
     * Supplies the dispatching injector that the activity uses for its fragments.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    /**
     * The constructor is private, so injectors are made only through create.
     */
    private ActivationCompletedCardActivityMembersInjector(Provider<CurationNavigator> curationNavigatorProvider, Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.curationNavigatorProvider = curationNavigatorProvider;
        this.userContextProvider = userContextProvider;
        this.pageViewLoggerProvider = pageViewLoggerProvider;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static MembersInjector<ActivationCompletedCardActivity> create(Provider<CurationNavigator> curationNavigatorProvider, Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        return new ActivationCompletedCardActivityMembersInjector(curationNavigatorProvider, userContextProvider, pageViewLoggerProvider, fragmentInjectorProvider);
    }

    @Override
    public void injectMembers(ActivationCompletedCardActivity instance) {
        // A null instance fails at once with a NullPointerException, before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ActivityInjector.injectCurationNavigator(instance, curationNavigatorProvider);
        ActivityInjector.injectUserContext(instance, userContextProvider);
        ActivityInjector.injectPageViewLogger(instance, pageViewLoggerProvider);
        // Read with get on every injection, like the three providers above.
        instance.fragmentInjector = fragmentInjectorProvider.get();
    }
}
