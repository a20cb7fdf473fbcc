/*
 * Fills an AssistedCurationNamingActivity with its dependencies, in the same shape as the info
 * dialog's injector. Three of them go through ActivityInjector's shared helpers, and then the
 * logger field is assigned from its provider. Instances come only from create, which takes
 * providers in navigator, user context, page-view logger, logger order.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.AssistedCurationLogger;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.dialogs.AssistedCurationNamingActivity;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class AssistedCurationNamingActivityInjector implements MembersInjector<AssistedCurationNamingActivity> {
    /**
     * The static block sets this to the inverse of desiredAssertionStatus, so when assertions are
     * off the constructor skips its provider checks entirely.
     */
    private static boolean $assertionsDisabled;
    private final Provider<AssistedCurationLogger> loggerProvider;
    private final Provider<CurationNavigator> navigatorProvider;
    private final Provider<PageViewLogger> pageViewLoggerProvider;
    private final Provider<UserContext> userContextProvider;

    static {
        boolean z;
        if (!AssistedCurationNamingActivityInjector.class.desiredAssertionStatus()) {
            z = true;
        } else {
            z = false;
        }
        $assertionsDisabled = z;
    }

    private AssistedCurationNamingActivityInjector(Provider<CurationNavigator> navigatorProvider, Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider, Provider<AssistedCurationLogger> loggerProvider) {
        if (!$assertionsDisabled && navigatorProvider == null) {
            throw new AssertionError();
        }
        this.navigatorProvider = navigatorProvider;
        if (!$assertionsDisabled && userContextProvider == null) {
            throw new AssertionError();
        }
        this.userContextProvider = userContextProvider;
        if (!$assertionsDisabled && pageViewLoggerProvider == null) {
            throw new AssertionError();
        }
        this.pageViewLoggerProvider = pageViewLoggerProvider;
        if (!$assertionsDisabled && loggerProvider == null) {
            throw new AssertionError();
        }
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final void injectMembers(AssistedCurationNamingActivity instance) {
        // Rejects a null target before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The three shared helpers run before the logger field is set. Providers are read only
        // here and never in the constructor.
        ActivityInjector.injectCurationNavigator(instance, this.navigatorProvider);
        ActivityInjector.injectUserContext(instance, this.userContextProvider);
        ActivityInjector.injectPageViewLogger(instance, this.pageViewLoggerProvider);
        instance.logger = this.loggerProvider.get();
    }

    public static MembersInjector<AssistedCurationNamingActivity> create(Provider<CurationNavigator> navigatorProvider, Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider, Provider<AssistedCurationLogger> loggerProvider) {
        return new AssistedCurationNamingActivityInjector(navigatorProvider, userContextProvider, pageViewLoggerProvider, loggerProvider);
    }
}
