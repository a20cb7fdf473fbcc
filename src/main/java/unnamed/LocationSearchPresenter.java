/*
 * Presents location search. queryFilter rejects short queries. searchFunction records each
 * non-null query and fetches suggestions as JSON into a LocationsHolder, using the repository's
 * objectMapper. resultObserver stores the result, or EMPTY for null, and calls showResults, which
 * picks the hint, empty or list state from query and holder.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import com.google.common.base.Preconditions;

import com.spotify.mobile.android.spotlets.eventshub.locationsearch.model.LocationsHolder;
import com.spotify.mobile.android.util.Assertion;

import rx.internal.operators.EmptyObservableHolder;
import rx.Observable;
import rx.Subscription;
import rx.Subscriber;
import rx.functions.Func1;

public final class LocationSearchPresenter {
  final LocationSearchView view;

  final ArtistConcertsRepository hubService;
  final LocationStore locationStore;
  final Analytics analytics;

  Subscription subscription;

  LocationsHolder holder = LocationsHolder.EMPTY;
  String query;
  boolean searching;
  // Only queries of at least three characters are searched
  final Func1<String, Boolean> queryFilter = new QueryFilter();
  final Func1<String, Observable<LocationsHolder>> searchFunction = new Func1() {
    @Override
    public final Object call(Object object) {
      String unchecked = (String)object;
      // A null query yields an empty observable, so nothing is fetched and query keeps its earlier
      // value.
      if(unchecked == null) {
        return EmptyObservableHolder.instance();
      } else {
        // The query is stored before the request, so showResults judges against the latest query
        // sent.
        LocationSearchPresenter.this.query = unchecked;

        ArtistConcertsRepository repository = LocationSearchPresenter.this.hubService;
        Uri.Builder builder = Uri.parse("https://backend.example").buildUpon();
        // The query goes as the q parameter, encoded by Uri.Builder; the path segment is appended
        // as already encoded.
        builder.appendEncodedPath("concerts/v1/location/suggest").appendQueryParameter("q", Preconditions.checkNotNull(unchecked));
        String resultUrl = builder.build().toString();

        return JsonRequester.fetch(new RequestBuilder2().url(resultUrl).build(), LocationsHolder.class, repository.objectMapper);
      }
    }
  };

  final Subscriber<LocationsHolder> resultObserver = new Subscriber<LocationsHolder>() {
    public final void onCompleted() {
    }

    public final void onError(Throwable e) {
      LocationSearchPresenter.this.view.showError();
    }

    @Override
    public final void onNext(LocationsHolder object) {
      LocationsHolder unchecked = object;
      LocationSearchPresenter searchPresenter = LocationSearchPresenter.this;
      // A null result becomes EMPTY, so holder is never null when showResults reads it.
      if(unchecked == null) {
        unchecked = LocationsHolder.EMPTY;
      }

      searchPresenter.holder = unchecked;
      LocationSearchPresenter.this.showResults();
    }
  };

  public LocationSearchPresenter(LocationSearchView view, ArtistConcertsRepository hubService, LocationStore locationStore, Analytics analytics, LocationSearchCallbacks callbacks) {
    Assertion.assertNotNull(view);
    Assertion.assertNotNull(hubService);
    Assertion.assertNotNull(locationStore);
    Assertion.assertNotNull(callbacks);

    this.view = view;
    this.hubService = hubService;
    this.locationStore = locationStore;
    this.analytics = analytics;
  }

  /**
   * Checks run in order: an empty query shows the hint even if locations are held; otherwise zero
   * locations shows no results, e.g. query "xyz" with an empty list.
   */
  final void showResults() {
    if(TextUtils.isEmpty(this.query)) {
      this.view.showQueryHint();
    } else if(this.holder.getLocations().size() == 0) {
      this.view.showNoResults();
    } else {
      this.view.showLocations(this.holder);
    }
  }
}
