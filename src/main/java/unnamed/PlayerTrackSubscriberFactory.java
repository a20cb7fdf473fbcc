/*
 * Dagger factory that builds a PlayerTrackSubscriber on each get() from the current track
 * observable and lifecycle tracker, then runs members injection on the new instance.
 * CollectionButtonPresenter subscribes to this type for its track updates.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import rx.Observable;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlayerTrackSubscriberFactory implements Factory<PlayerTrackSubscriber> {
  private static boolean assertionsDisabled;
  private final MembersInjector<PlayerTrackSubscriber> membersInjector;
  private final Provider<Observable<PlayerTrack>> observableProvider;
  private final Provider<CellTracker> lifecycleProvider;

  static {
    boolean z;
    // assertionsDisabled is computed once per class load; when it is true, the constructor accepts
    // null providers.
    if (!PlayerTrackSubscriberFactory.class.desiredAssertionStatus()) {
      z = true;
    } else {
      z = false;
    }
    assertionsDisabled = z;
  }

  private PlayerTrackSubscriberFactory(MembersInjector<PlayerTrackSubscriber> membersInjectorr, Provider<Observable<PlayerTrack>> observableProviderr, Provider<CellTracker> lifecycleProviderr) {
    if (!assertionsDisabled && membersInjectorr == null) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjectorr;
    if (!assertionsDisabled && observableProviderr == null) {
      throw new AssertionError();
    }
    this.observableProvider = observableProviderr;
    if (!assertionsDisabled && lifecycleProviderr == null) {
      throw new AssertionError();
    }
    this.lifecycleProvider = lifecycleProviderr;
  }

  public static Factory<PlayerTrackSubscriber> create(MembersInjector<PlayerTrackSubscriber> membersInjector, Provider<Observable<PlayerTrack>> observable, Provider<CellTracker> cellTracker) {
    return new PlayerTrackSubscriberFactory(membersInjector, observable, cellTracker);
  }

  @Override
  public final PlayerTrackSubscriber get() {
    // Following argument order, the observable provider is queried before the lifecycle provider.
    return MembersInjectors.injectMembers(this.membersInjector, new PlayerTrackSubscriber(this.observableProvider.get(), this.lifecycleProvider.get()));
  }
}
