/*
 * Builds a new EventsHubModelSource on each get, handing it the Observable<Boolean> that the
 * discovery-flag provider supplies at that moment.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.eventshub.model.EventsHubModel;
import javax.inject.Provider;
import rx.Observable;
import dagger.internal.Factory;
import com.google.common.base.Preconditions;

public final class EventsHubModelFactory implements Factory<EventsHubModelSource<EventsHubModel>> {
  private static boolean $assertionsDisabled;
  private final Provider<Observable<Boolean>> discoveryFlagProvider;

  static {
    boolean disabled;
    if(!EventsHubModelFactory.class.desiredAssertionStatus()) {
      disabled = true;
    } else {
      disabled = false;
    }

    $assertionsDisabled = disabled;
  }

  private EventsHubModelFactory(Provider<Observable<Boolean>> discoveryFlagProvider) {
    // The null check on the provider runs only when assertions are enabled for this class.
    if(!$assertionsDisabled && discoveryFlagProvider == null) {
      throw new AssertionError();
    } else {
      this.discoveryFlagProvider = discoveryFlagProvider;
    }
  }

  public static Factory<EventsHubModelSource<EventsHubModel>> create(Provider<Observable<Boolean>> discoveryFlagProvider) {
    return new EventsHubModelFactory(discoveryFlagProvider);
  }

  @Override
  public final EventsHubModelSource<EventsHubModel> get() {
    // The provider is asked again on each call, so every source receives the Observable the
    // provider returns then; checkNotNull keeps the provision contract but a newly constructed
    // object is never null.
    return Preconditions.checkNotNull(new EventsHubModelSource((Observable)this.discoveryFlagProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
