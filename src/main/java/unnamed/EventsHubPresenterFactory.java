/*
 * Builds a new EventsHubPresenter on each get from five providers: view, repository, analytics,
 * location store and result callback, asking each provider once per call in that order. The
 * providers are passed to create in the same order as the presenter's constructor parameters, and
 * the constructor stores them. The result callback provider's value is passed through a raw
 * Action1 cast.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.eventshub.model.ConcertResult;
import javax.inject.Provider;
import dagger.internal.Factory;
import rx.functions.Action1;
import com.google.common.base.Preconditions;

public final class EventsHubPresenterFactory implements Factory<EventsHubPresenter> {
  private static boolean $assertionsDisabled;
  private final Provider<Analytics> analyticsProvider;
  private final Provider<ArtistConcertsRepository> hubServiceProvider;
  private final Provider<LocationStore> locationStoreProvider;
  private final Provider<Action1<ConcertResult>> resultCallbackProvider;
  private final Provider<EventsHubView> viewProvider;

  static {
    boolean disabled;
    if(!EventsHubPresenterFactory.class.desiredAssertionStatus()) {
      disabled = true;
    } else {
      disabled = false;
    }

    $assertionsDisabled = disabled;
  }

  private EventsHubPresenterFactory(Provider<EventsHubView> viewProvider, Provider<ArtistConcertsRepository> hubServiceProvider, Provider<Analytics> analyticsProvider, Provider<LocationStore> locationStoreProvider, Provider<Action1<ConcertResult>> resultCallbackProvider) {
    // Each provider is checked for null only when assertions are enabled for this class, as read
    // in the static block; with assertions off, any value is stored as given.
    if(!$assertionsDisabled && viewProvider == null) {
      throw new AssertionError();
    } else {
      this.viewProvider = viewProvider;
      if(!$assertionsDisabled && hubServiceProvider == null) {
        throw new AssertionError();
      } else {
        this.hubServiceProvider = hubServiceProvider;
        if(!$assertionsDisabled && analyticsProvider == null) {
          throw new AssertionError();
        } else {
          this.analyticsProvider = analyticsProvider;
          if(!$assertionsDisabled && locationStoreProvider == null) {
            throw new AssertionError();
          } else {
            this.locationStoreProvider = locationStoreProvider;
            if(!$assertionsDisabled && resultCallbackProvider == null) {
              throw new AssertionError();
            } else {
              this.resultCallbackProvider = resultCallbackProvider;
            }
          }
        }
      }
    }
  }

  /**
   * Argument order here must match the constructor's: view, hubService, analytics, locationStore,
   * resultCallback.
   */
  public static Factory<EventsHubPresenter> create(Provider<EventsHubView> viewProvider, Provider<ArtistConcertsRepository> hubServiceProvider, Provider<Analytics> analyticsProvider, Provider<LocationStore> locationStoreProvider, Provider<Action1<ConcertResult>> resultCallbackProvider) {
    return new EventsHubPresenterFactory(viewProvider, hubServiceProvider, analyticsProvider, locationStoreProvider, resultCallbackProvider);
  }

  @Override
  public final EventsHubPresenter get() {
    // Each call builds a distinct presenter; checkNotNull keeps the provision contract but a newly
    // constructed object is never null.
    return Preconditions.checkNotNull(new EventsHubPresenter(this.viewProvider.get(), this.hubServiceProvider.get(), this.analyticsProvider.get(), this.locationStoreProvider.get(), (Action1)this.resultCallbackProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
