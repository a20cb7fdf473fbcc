/*
 * Loads a drilldown hub page for a drilldown URI and reloads it whenever the user's country
 * changes. The public constructor takes the shared session-state stream, keeps only changes in
 * country code and debounces them. resolveDrilldown then switches each new state into a typed
 * resolver request, whose parsed JSON model is returned as a HubsViewModel. The page name is the
 * segment at index 1 that LinkParser yields with the ':' separator.
 */
package unnamed;

import android.net.Uri;
import com.google.common.base.Preconditions;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.mobile.android.cosmos.RequestBuilder;
import com.spotify.mobile.android.hubframework.delegates.HubsContentOperation.TriggerInfo;
import com.spotify.mobile.android.hubframework.model.json.HubsJsonViewModel;
import com.spotify.mobile.android.service.session.SessionState;
import com.spotify.mobile.android.util.Assertion;
import com.spotify.mobile.android.util.localization.SpotifyLocale;

import java.util.concurrent.TimeUnit;
import rx.Observable;
import rx.functions.Func1;

@Deprecated
public final class FindDrilldownOperation extends ResolvingContentOperation {
    private final RxTypedResolver<HubsJsonViewModel> resolver;
    private final Observable<SessionState> sessionStateObservable;

    public FindDrilldownOperation() {
        // distinctUntilChanged on the country code drops states that differ only in other fields.
        // debounce passes a state only after 100 ms with no newer one, so a burst of country
        // changes gives one reload.
        this(new RxTypedResolver<HubsJsonViewModel>(HubsJsonViewModel.class, ServiceLocator.get(RxResolver.class)), ServiceLocator.get(NavigationObservableHolder.class).sessionState.distinctUntilChanged(new Func1<SessionState, String>() {
            @Override
            public final String call(SessionState sessionState) {
                return sessionState.countryCode();
            }
        }).debounce(100, TimeUnit.MILLISECONDS));
    }

    private FindDrilldownOperation(RxTypedResolver<HubsJsonViewModel> rxTypedResolver, Observable<SessionState> observable) {
        this.resolver = (RxTypedResolver) Preconditions.checkNotNull(rxTypedResolver);
        this.sessionStateObservable = (Observable) Preconditions.checkNotNull(observable);
    }

    @Override
    protected final Observable<HubsViewModel> resolveDrilldown(final String str, TriggerInfo triggerInfo) {
        // switchMap unsubscribes from the previous request when a new session state arrives, so
        // only the page for the latest country is delivered.
        return this.sessionStateObservable.switchMap(new Func1<SessionState, Observable<HubsViewModel>>() {
            @Override
            public final Observable<HubsViewModel> call(SessionState sessionState) {
                RxTypedResolver<HubsJsonViewModel> typedResolver = FindDrilldownOperation.this.resolver;
                String uri = str;
                Preconditions.checkNotNull(uri);
                String page;
                // A URI that is not a drilldown URI is reported through Assertion.fail; if that
                // call returns, the request goes out with an empty page segment.
                if (FindUris.isDrilldownUri(uri)) {
                    page = LinkParser.parse(uri).getSegment(1, ":");
                } else {
                    Assertion.fail(new StringBuilder("Unable to extract find drilldown page from URI:").append(uri).toString());
                    page = "";
                }
                String region = sessionState.countryCode();
                Preconditions.checkNotNull(page);
                Preconditions.checkNotNull(region);
                // The page, region, platform, current locale tag, a signal and a limit of 100 go
                // into the request URI; cast only retypes the parsed HubsJsonViewModel as
                // HubsViewModel.
                return typedResolver.resolve(RequestBuilder.get(new Uri.Builder().scheme("hm").authority("vanilla").path("/v1/views/hub2/").appendPath(page).appendQueryParameter("region", region).appendQueryParameter("platform", "android").appendQueryParameter("locale", SpotifyLocale.getLocaleTag()).appendQueryParameter("signal", "application:nft-gravity").appendQueryParameter("limit", "100").toString()).build()).cast(HubsViewModel.class);
            }
        });
    }
}
