package unnamed;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.AssistedCurationLogger;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.dialogs.AssistedCurationInfoDialogActivity;

/**
 * Members injector for AssistedCurationInfoDialogActivity. On each call to a it writes the shared
 * activity members first and then the logger.
 */
public final class AssistedCurationInfoDialogActivityInjector implements pqa<AssistedCurationInfoDialogActivity> {
    private static boolean $assertionsDisabled;
    private final qvv<AssistedCurationLogger> loggerProvider;
    private final qvv<CurationNavigator> navigatorProvider;
    private final qvv<PageViewLogger> pageViewLoggerProvider;
    private final qvv<UserContext> userContextProvider;

    static {
        boolean z;
        if (!AssistedCurationInfoDialogActivityInjector.class.desiredAssertionStatus()) {
            z = true;
        } else {
            z = false;
        }
        $assertionsDisabled = z;
    }

    /**
     * Private; instances come from create. With assertions off, a null provider is stored without
     * complaint.
     */
    private AssistedCurationInfoDialogActivityInjector(qvv<CurationNavigator> navigatorProvider, qvv<UserContext> userContextProvider, qvv<PageViewLogger> pageViewLoggerProvider, qvv<AssistedCurationLogger> loggerProvider) {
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
    public final void a(AssistedCurationInfoDialogActivity instance) {
        // A null instance is rejected even when assertions are off.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ActivityInjector.injectCurationNavigator(instance, this.navigatorProvider);
        ActivityInjector.injectUserContext(instance, this.userContextProvider);
        ActivityInjector.injectPageViewLogger(instance, this.pageViewLoggerProvider);
        // get is called on every injection, so the logger is fetched each time rather than kept
        // here.
        instance.logger = this.loggerProvider.get();
    }

    public static pqa<AssistedCurationInfoDialogActivity> create(qvv<CurationNavigator> navigatorProvider, qvv<UserContext> userContextProvider, qvv<PageViewLogger> pageViewLoggerProvider, qvv<AssistedCurationLogger> loggerProvider) {
        return new AssistedCurationInfoDialogActivityInjector(navigatorProvider, userContextProvider, pageViewLoggerProvider, loggerProvider);
    }
}
