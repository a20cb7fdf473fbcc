/*
 * Holds the track store that must be set before build creates its injector; the stored store
 * itself is only null-checked.
 */
package unnamed;

final class TrackStoreBuilder extends TrackStoreInjectorBuilder {
  private TrackStore trackStore;

  private ActivityComponentImpl component;

  private TrackStoreBuilder(ActivityComponentImpl activityComponentImpl) {
    this.component = activityComponentImpl;
  }

  TrackStoreBuilder(ActivityComponentImpl activityComponentImpl, byte ensureImplementationIsNotPublic) {
    this(activityComponentImpl);
  }

  @Override
  public final BaseMembersInjector build() {
    // build throws IllegalStateException naming TrackStore when setTrackStore has not been called.
    if (trackStore == null) {
      throw new IllegalStateException(
          TrackStore.class.getCanonicalName() + " must be set");
    }
    return new TrackStoreFactoryImpl(component, this, (byte) 0);
  }

  public final void setTrackStore(Object _trackStoreInstance) {
    this.trackStore = Preconditions2.checkNotNull((TrackStore) _trackStoreInstance);
  }
}
