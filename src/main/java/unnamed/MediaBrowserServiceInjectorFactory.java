/*
 * Fills four fields of a SpotifyMediaBrowserService from providers. create only stores the
 * providers. Each injectMembers call needs a non-null service and reads every provider once.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.androidauto.SpotifyMediaBrowserService;

import dagger.MembersInjector;
import javax.inject.Provider;

/** Fills a media browser service: its children callback, lifecycle observer, allowlist and media id resolver. */
public final class MediaBrowserServiceInjectorFactory implements MembersInjector<SpotifyMediaBrowserService> {
    /**
     * Providers are held instead of values, so each injection gets whatever the provider yields at
     * that time, whether that is a shared instance or a fresh one.
     */
    private final Provider<MediaBrowserCallback> callbackProvider;
    private final Provider<LifecycleObserver> lifecycleObserverProvider;
    private final Provider<SignatureAllowlist> allowlistProvider;
    private final Provider<MediaIdResolver> mediaIdResolverProvider;

    private MediaBrowserServiceInjectorFactory(Provider<MediaBrowserCallback> callbackProvider, Provider<LifecycleObserver> lifecycleObserverProvider,
            Provider<SignatureAllowlist> allowlistProvider, Provider<MediaIdResolver> mediaIdResolverProvider) {
        this.callbackProvider = callbackProvider;
        this.lifecycleObserverProvider = lifecycleObserverProvider;
        this.allowlistProvider = allowlistProvider;
        this.mediaIdResolverProvider = mediaIdResolverProvider;
    }

    public static MembersInjector<SpotifyMediaBrowserService> create(Provider<MediaBrowserCallback> callbackProvider, Provider<LifecycleObserver> lifecycleObserverProvider,
            Provider<SignatureAllowlist> allowlistProvider, Provider<MediaIdResolver> mediaIdResolverProvider) {
        return new MediaBrowserServiceInjectorFactory(callbackProvider, lifecycleObserverProvider, allowlistProvider, mediaIdResolverProvider);
    }

    @Override
    public void injectMembers(SpotifyMediaBrowserService service) {
        // A null service fails fast with NullPointerException, and no provider is read.
        if (service == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The fields are assigned one after another, so if a provider's get throws, the fields
        // after it stay unset while the ones before it are already filled.
        service.mediaBrowserCallback = callbackProvider.get();
        service.lifecycleObserver = lifecycleObserverProvider.get();
        service.signatureAllowlist = allowlistProvider.get();
        service.mediaIdResolver = mediaIdResolverProvider.get();
    }
}
