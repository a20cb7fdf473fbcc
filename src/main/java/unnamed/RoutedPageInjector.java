/*
 * Mirrors the routed-overlay wiring for RoutedPage. A feature identifier from the parent's
 * activity, a connectivity monitor on the module host's lifecycle, the parent module's bundle and
 * clock, and a page id feed a router. handle passes the page to the RoutedPageHandlers injector,
 * built from an id, the feature identifier and that router.
 */
package unnamed;

import com.spotify.music.spotlets.FeatureIdentifier;
import javax.inject.Provider;
import dagger.MembersInjector;
import com.google.common.base.Preconditions;

final class RoutedPageInjector implements RoutedPageInjectorBase {
    private final FragmentModule source;
    private Provider<FeatureIdentifier> featureIdentifierProvider;
    private Provider<FragmentBase> hostProvider;
    private Provider<LifecycleSource> lifecycleProvider;
    private Provider<ConnectivityMonitor> connectivityMonitorProvider;
    private Provider routerProvider;
    private MembersInjector<RoutedPage> pageHandler;
    private ActivityComponentImpl parent;

    private RoutedPageInjector(ActivityComponentImpl parent, FragmentModule fragmentModule) {
        this.parent = parent;
        this.source = Preconditions.checkNotNull(fragmentModule);
        this.featureIdentifierProvider = FeatureIdentifierFactory.create(parent.activityProvider);
        this.hostProvider = Providers.provider(ProvideHostFactory.create(this.source));
        // The host provider doubles as the lifecycle source through an unchecked cast, so the
        // connectivity monitor is bound to the same provider that supplies the module's host.
        this.lifecycleProvider = (Provider<LifecycleSource>) (Provider) this.hostProvider;
        this.connectivityMonitorProvider = ConnectivityMonitorFactory.create(Components.connectivityOf(parent.module), this.lifecycleProvider);
        this.routerProvider = RouterFactory.create(Components.bundleOf(parent.module), this.featureIdentifierProvider, RoutedPageIdFactory.create(), Components.clockOf(parent.module), this.connectivityMonitorProvider);
        this.pageHandler = RoutedPageHandlers.create(RoutedPageIdFactory.create(), this.featureIdentifierProvider, this.routerProvider);
    }

    RoutedPageInjector(ActivityComponentImpl parent, FragmentModule fragmentModule, byte marker) {
        this(parent, fragmentModule);
    }

    /**
     * Each call reuses the injector built in the constructor.
     */
    public final void handle(RoutedPage page) {
        this.pageHandler.injectMembers(page);
    }
}
