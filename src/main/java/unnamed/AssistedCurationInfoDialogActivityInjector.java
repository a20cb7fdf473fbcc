/*
 * Dagger members injector for AssistedCurationInfoDialogActivity. create wraps four providers, and
 * injectMembers brings in the navigator, user context and page-view logger through
 * ActivityInjector's shared helpers, then sets the logger field directly from its provider. The
 * constructor is private, so create is the only way to obtain one.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.AssistedCurationLogger;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.dialogs.AssistedCurationInfoDialogActivity;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class AssistedCurationInfoDialogActivityInjector implements MembersInjector<AssistedCurationInfoDialogActivity> {
    /**
     * True when the class's desired assertion status is off. In that case the constructor's
     * provider null checks never run, and a null provider fails only when injectMembers uses it.
     */
    private static boolean $assertionsDisabled;
    private final Provider<AssistedCurationLogger> loggerProvider;
    private final Provider<CurationNavigator> navigatorProvider;
    private final Provider<PageViewLogger> pageViewLoggerProvider;
    private final Provider<UserContext> userContextProvider;

    static {
        boolean z;
        if (!AssistedCurationInfoDialogActivityInjector.class.desiredAssertionStatus()) {
            z = true;
        } else {
            z = false;
        }
        $assertionsDisabled = z;
    }

    private AssistedCurationInfoDialogActivityInjector(Provider<CurationNavigator> navigatorProvider, Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider, Provider<AssistedCurationLogger> loggerProvider) {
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
    public final void injectMembers(AssistedCurationInfoDialogActivity instance) {
        // A null target fails here, before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ActivityInjector.injectCurationNavigator(instance, this.navigatorProvider);
        ActivityInjector.injectUserContext(instance, this.userContextProvider);
        ActivityInjector.injectPageViewLogger(instance, this.pageViewLoggerProvider);
        // loggerProvider.get() runs on every injection, so each activity receives whatever the
        // provider returns for that call.
        instance.logger = this.loggerProvider.get();
    }

    public static MembersInjector<AssistedCurationInfoDialogActivity> create(Provider<CurationNavigator> navigatorProvider, Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider, Provider<AssistedCurationLogger> loggerProvider) {
        return new AssistedCurationInfoDialogActivityInjector(navigatorProvider, userContextProvider, pageViewLoggerProvider, loggerProvider);
    }
}
