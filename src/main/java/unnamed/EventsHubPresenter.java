/*
 * Drives the concerts hub screen. setActive fetches the hub model for the stored location's
 * geoname id on the IO scheduler and delivers it on the main thread to modelObserver.
 * modelObserver stores the model, logs a page impression, and picks the view state. filterBySource
 * splits the events into top, middle and bottom sections. onResultClicked logs a click and
 * forwards the result to the callback.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.collect.Lists;
import com.spotify.mobile.android.spotlets.eventshub.model.ConcertResult;
import com.spotify.mobile.android.spotlets.eventshub.model.EventResult;
import com.spotify.mobile.android.spotlets.eventshub.model.EventSection;
import com.spotify.mobile.android.spotlets.eventshub.model.EventsHubModel;
import com.spotify.mobile.android.spotlets.eventshub.model.SourceType;
import com.spotify.mobile.android.util.Assertion;

import java.util.List;
import rx.Subscription;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.observers.Subscribers;
import rx.subscriptions.Subscriptions;

public final class EventsHubPresenter implements EventsHubPresenterContract {
  final EventsHubView view;
  final Analytics analytics;
  /**
   * Starts as the EMPTY instance; setActive compares it by identity with EMPTY to tell whether
   * onNext has run.
   */
  EventsHubModel model = EventsHubModel.EMPTY;
  private Subscription subscription = Subscriptions.empty();
  private final Action1<ConcertResult> resultCallback;
  private final ArtistConcertsRepository hubService;
  private final LocationStore locationStore;
  /**
   * Cleared when a load is cancelled before its model arrives, so the next activation fetches
   * again; otherwise only the first activation starts a fetch.
   */
  private boolean loadingStarted;
  /**
   * One shared observer: each fetch wraps it with Subscribers.from, so unsubscribing a fetch ends
   * only that wrapper.
   */
  private final Subscriber<EventsHubModel> modelObserver = new Subscriber<EventsHubModel>() {
    public final void onCompleted() {
    }

    public final void onError(Throwable error) {
      // The model and loadingStarted stay unchanged, so with no model yet, only a setActive(false)
      // then setActive(true) cycle fetches again.
      EventsHubPresenter.this.view.showError();
    }

    @Override
    public final void onNext(EventsHubModel object) {
      EventsHubModel model = object;
      EventsHubPresenter presenter = EventsHubPresenter.this;
      Assertion.assertNotNull(model);
      presenter.model = model;

      int count = model.getNumberOfConcerts();

      String source = presenter.analytics.source;
      Clock clock = Clock.instance;
      // The impression is logged for every received model, including the no-location and
      // no-concerts cases.
      Analytics.logEvent(new ImpressionEvent(null,
              "concerts-browse", source, null, -1L, null, "page", null, Clock.now()));

      // A missing location wins even when the model holds concerts.
      if(model.getUserLocation() == null) {
         presenter.view.showNoLocation();
         return;
      }

      // With concerts, each section's events are shown before its header or footer, and
      // showContent comes last.
      if(count > 0) {
         presenter.view.showLocation(model.getUserLocation());
         presenter.view.showHeaderImage(model.getHeaderImageUri());
         presenter.view.showEvents(EventsHubPresenter.filterBySource(model.getEvents(), SourceType.TOP), EventSection.TOP);
         presenter.view.showSectionHeader(EventSection.TOP, model.getUserLocation());
         presenter.view.showEvents(EventsHubPresenter.filterBySource(model.getEvents(), SourceType.MIDDLE), EventSection.MIDDLE);
         presenter.view.showSectionFooter(EventSection.MIDDLE);
         presenter.view.showEvents(EventsHubPresenter.filterBySource(model.getEvents(), SourceType.BOTTOM), EventSection.BOTTOM);
         presenter.view.showSectionHeader(EventSection.BOTTOM, model.getUserLocation());
         presenter.view.showContent();
      } else {
         presenter.view.showNoConcerts();
      }

    }
  };

  public EventsHubPresenter(EventsHubView view, ArtistConcertsRepository hubService, Analytics analytics, LocationStore locationStore, Action1<ConcertResult> resultCallback) {
    Assertion.assertNotNull(view);
    this.view = view;
    this.hubService = hubService;
    this.analytics = analytics;
    this.locationStore = locationStore;
    this.resultCallback = resultCallback;
  }

  /**
   * Returns a new list of the non-null results whose source type equals sourceType; for [TOP a,
   * MIDDLE b, null, TOP c] and TOP it holds a and c.
   */
  public static List<EventResult> filterBySource(List<EventResult> list, final SourceType sourceType) {
    Iterable filtered = IterableUtil.filter(list, new Predicate() {
      @Override
      public final boolean apply(Object object) {
        EventResult result = (EventResult)object;
        return result != null && result.getSourceType() == sourceType;
      }
    });
    return Lists.newArrayList(filtered);
  }

  public final void cancelLoading() {
    if(!this.subscription.isUnsubscribed()) {
      this.subscription.unsubscribe();
    }

  }

  public final void onResultClicked(ConcertResult result, long position, SourceType sourceType) {
    // A null discovery flag counts as not discovery; the click is logged before resultCallback
    // receives the result.
    Boolean discovery = result.getDiscovery();
    if(discovery != null && discovery.booleanValue()) {
      this.analytics.logDiscoveryClick(position, sourceType, result.getConcert().getId());
    } else {
      this.analytics.logResultClick(Long.valueOf(position), sourceType, result.getConcert().getId());
    }

    this.resultCallback.call(result);
  }

  @Override
  public final void setActive(boolean active) {
    // Going inactive before any model arrives cancels the pending load and clears the view, and
    // the next activation fetches again; a received model is kept.
    boolean haveModel = EventsHubModel.EMPTY != this.model;
    boolean showLoading;

    if(!active && !haveModel) {
      showLoading = true;
    } else {
      showLoading = false;
    }

    if(showLoading) {
      this.cancelLoading();
      this.view.clearView();
      this.loadingStarted = false;
    }

    // Fetching happens on the first activation, or the first after a cancelled load, after
    // cancelling any earlier subscription.
    if(active && !this.loadingStarted) {
      // Trace: setActive(true) fetches; setActive(false) before onNext cancels and clears;
      // setActive(true) fetches again; after onNext, a false then true pair does nothing.
      showLoading = true;
    } else {
      showLoading = false;
    }

    if(showLoading) {
      this.cancelLoading();
      this.loadingStarted = true;
      this.view.showLoading();
      int geonameId = this.locationStore.loadLocation().mGeonameId;
      // Observing on the main thread lets modelObserver call the view directly.
      this.subscription = this.hubService.fetchEventsHub(geonameId).subscribeOn(ServiceLocator.get(IoMainSchedulers.class).getIoScheduler()).observeOn(AndroidSchedulers.mainThread()).subscribe(Subscribers.from(this.modelObserver));
    }
  }
}
