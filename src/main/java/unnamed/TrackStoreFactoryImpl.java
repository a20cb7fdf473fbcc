/*
 * Injects a track store with the activity component's navigator provider, through a members
 * injector created once in the constructor.
 */
package unnamed;
import javax.inject.Provider;
import dagger.MembersInjector;

final class TrackStoreFactoryImpl implements TrackStoreInjector {
  private MembersInjector<TrackStore> trackStoreInjector;

  private Provider<Navigator> navigatorProvider;

  private ActivityComponentImpl component;

  private TrackStoreFactoryImpl(ActivityComponentImpl activityComponentImpl, TrackStoreBuilder builder) {
    this.component = activityComponentImpl;
    assert builder != null;

    this.navigatorProvider = activityComponentImpl.navigatorImplProvider;

    // Must follow the navigator assignment, since the injector is given the field's value at this
    // point.
    this.trackStoreInjector = TrackStoreMembersInjector.create(navigatorProvider);
  }

  TrackStoreFactoryImpl(ActivityComponentImpl activityComponentImpl, TrackStoreBuilder builder, byte ensureImplementationIsNotPublic) {
    this(activityComponentImpl, builder);
  }

  @Override
  public final void accept(Object trackStoreInstance) {
    // Casts from Object, so any other type fails with ClassCastException.
    trackStoreInjector.injectMembers((TrackStore) trackStoreInstance);
  }
}
