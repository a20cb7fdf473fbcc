/*
 * Builds a ShareController from six providers, asking each one for its value on every get() and
 * handing the results to the constructor in the same order. The controller then formats the link,
 * logs the share and starts the share intent through the router.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import dagger.internal.Factory;
import javax.inject.Provider;

/** The page's share controller. */
public final class ShareControllerFactory implements Factory<ShareController> {
    private final Provider<FragmentRouter> routerProvider;
    private final Provider<ShareHelper> helperProvider;
    private final Provider<ShareTextFormatter> textFormatterProvider;
    private final Provider<ShareUriFormatter> uriFormatterProvider;
    private final Provider<ShareLogger> loggerProvider;
    private final Provider<Flags> flagsProvider;

    private ShareControllerFactory(Provider<FragmentRouter> routerProvider, Provider<ShareHelper> helperProvider, Provider<ShareTextFormatter> textFormatterProvider, Provider<ShareUriFormatter> uriFormatterProvider, Provider<ShareLogger> loggerProvider, Provider<Flags> flagsProvider) {
        this.routerProvider = routerProvider;
        this.helperProvider = helperProvider;
        this.textFormatterProvider = textFormatterProvider;
        this.uriFormatterProvider = uriFormatterProvider;
        this.loggerProvider = loggerProvider;
        this.flagsProvider = flagsProvider;
    }

    public static Factory<ShareController> create(Provider<FragmentRouter> routerProvider, Provider<ShareHelper> helperProvider, Provider<ShareTextFormatter> textFormatterProvider, Provider<ShareUriFormatter> uriFormatterProvider, Provider<ShareLogger> loggerProvider, Provider<Flags> flagsProvider) {
        return new ShareControllerFactory(routerProvider, helperProvider, textFormatterProvider, uriFormatterProvider, loggerProvider, flagsProvider);
    }

    @Override
    public ShareController get() {
        // The providers are read left to right on each call, so unscoped ones give each controller
        // its own router, helper, formatters and logger. A provider that throws stops the build
        // before any controller exists.
        return new ShareController(routerProvider.get(), helperProvider.get(), textFormatterProvider.get(), uriFormatterProvider.get(), loggerProvider.get(), flagsProvider.get());
    }
}
