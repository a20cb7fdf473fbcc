/*
 * Turns each session state into an observable of Find page models. When connected, it requests the
 * browse-search page from the resolver, adds the Find header through FindModelTransformer and
 * applies the placeholder transformer. When disconnected, it emits one locally built model and
 * completes.
 */
package unnamed;

import android.net.Uri;
import com.google.common.base.Preconditions;

import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.cosmos.RequestBuilder;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableViewModel;
import com.spotify.mobile.android.service.session.SessionState;
import com.spotify.mobile.android.util.localization.SpotifyLocale;

import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import rx.functions.Func1;

public final class SessionHubsModelFunction implements Func1<SessionState, Observable<HubsViewModel>> {
    private FindHubsModelSource source;

    public SessionHubsModelFunction(FindHubsModelSource findHubsModelSource) {
        this.source = findHubsModelSource;
    }

    @Override
    public final Observable<HubsViewModel> call(SessionState sessionState) {
        if (sessionState.connected()) {
            FindResolverSource resolverSource = this.source.resolverSource;
            String region = sessionState.countryCode();
            // A connected state without a country code fails here.
            Preconditions.checkNotNull(region);
            Uri.Builder builder = new Uri.Builder().scheme("hm").authority("vanilla").path("/v1/views/hub2/")
                    .appendPath("browse-search-page").appendQueryParameter("region", region)
                    .appendQueryParameter("platform", "android").appendQueryParameter("locale", SpotifyLocale.getLocaleTag())
                    .appendQueryParameter("signal", "application:nft-gravity");
            // appendQueryParameter adds a second "signal" parameter on tablets instead of
            // replacing the first, so the request carries both signals.
            if (DeviceUtils.isTablet(ServiceLocator.get(ApplicationContextHolder.class).context)) {
                builder.appendQueryParameter("signal", "device:tablet");
            }
            Request request = RequestBuilder.get(builder.toString()).build();
            // ResponseWrapFunction wraps each response so the transformer can turn a missing model
            // into the default page; the cachedModel transformer is applied last.
            return resolverSource.resolver.resolve(request).map(new ResponseWrapFunction()).map(resolverSource.modelTransformer).compose(this.source.cachedModel);
        }
        // Not connected: show the local placeholder component instead of loading the page.
        FindComponentFactory componentFactory = this.source.componentFactory;
        HubsViewModel hubsViewModel;
        // With the compact flag, the body holds only the empty-state component from
        // buildSearchHeader and there is no Find header. Otherwise the default Find model gets
        // that component as an overlay.
        if (componentFactory.useCompactLayout) {
            hubsViewModel = HubsImmutableViewModel.builder().body(FindComponentFactory.buildSearchHeader(componentFactory.headerTitle, componentFactory.searchHint)).build();
        } else {
            hubsViewModel = componentFactory.modelFactory.createDefaultModel().toBuilder().overlays(FindComponentFactory.buildSearchHeader(componentFactory.headerTitle, componentFactory.searchHint)).build();
        }
        // ScalarSynchronousObservable emits this single model and then completes.
        return ScalarSynchronousObservable.create(hubsViewModel);
    }
}
