/*
 * Builds the providers for RoutedOverlay from a FragmentModule and the parent component, and
 * handle passes the overlay to the RoutedOverlayHandlers injector. A feature identifier from the
 * parent's activity, a connectivity monitor on the module's host lifecycle, the parent module's
 * bundle and clock, and an overlay id feed the router. The handler takes an id, the feature
 * identifier and the router.
 */
package unnamed;

import com.spotify.music.spotlets.FeatureIdentifier;
import javax.inject.Provider;
import dagger.MembersInjector;
import com.google.common.base.Preconditions;

final class RoutedOverlayInjector implements RoutedOverlayInjectorBase {
    private final FragmentModule source;
    private Provider<FeatureIdentifier> featureIdentifierProvider;
    private Provider<FragmentBase> hostProvider;
    private Provider<LifecycleSource> lifecycleProvider;
    private Provider<ConnectivityMonitor> connectivityMonitorProvider;
    private Provider routerProvider;
    private MembersInjector<RoutedOverlay> overlayHandler;
    private ActivityComponentImpl parent;

    private RoutedOverlayInjector(ActivityComponentImpl parent, FragmentModule fragmentModule) {
        this.parent = parent;
        // A null module throws NullPointerException here, before any provider is built.
        this.source = Preconditions.checkNotNull(fragmentModule);
        this.featureIdentifierProvider = FeatureIdentifierFactory.create(parent.activityProvider);
        this.hostProvider = Providers.provider(ProvideHostFactory.create(this.source));
        this.lifecycleProvider = (Provider<LifecycleSource>) (Provider) this.hostProvider;
        this.connectivityMonitorProvider = ConnectivityMonitorFactory.create(Components.connectivityOf(parent.module), this.lifecycleProvider);
        this.routerProvider = RouterFactory.create(Components.bundleOf(parent.module), this.featureIdentifierProvider, RoutedOverlayIdFactory.create(), Components.clockOf(parent.module), this.connectivityMonitorProvider);
        // RoutedOverlayIdFactory.create() is called again rather than reused from the router line,
        // so the router and the handler each get the result of a separate call.
        this.overlayHandler = RoutedOverlayHandlers.create(RoutedOverlayIdFactory.create(), this.featureIdentifierProvider, this.routerProvider);
    }

    RoutedOverlayInjector(ActivityComponentImpl parent, FragmentModule fragmentModule, byte marker) {
        this(parent, fragmentModule);
    }

    public final void handle(RoutedOverlay overlay) {
        this.overlayHandler.injectMembers(overlay);
    }
}
