/*
 * Holds the playlist source that must be set before build creates the injector for it.
 */
package unnamed;

final class PlaylistSourceBuilder extends PlaylistSourceInjectorBuilder {
  /**
   * Only checked for null in build; the injector created from this builder never reads it.
   */
  private PlaylistSource playlistSource;

  private ActivityComponentImpl component;

  private PlaylistSourceBuilder(ActivityComponentImpl activityComponentImpl) {
    this.component = activityComponentImpl;
  }

  PlaylistSourceBuilder(ActivityComponentImpl activityComponentImpl, byte ensureImplementationIsNotPublic) {
    this(activityComponentImpl);
  }

  @Override
  public final BaseMembersInjector build() {
    // An unset source stops build here with an IllegalStateException naming the PlaylistSource
    // class.
    if (playlistSource == null) {
      throw new IllegalStateException(
          PlaylistSource.class.getCanonicalName() + " must be set");
    }
    return new PlaylistSourceFactoryImpl(component, this, (byte) 0);
  }

  public final void setPlaylistSource(Object _playlistSourceInstance) {
    this.playlistSource = Preconditions2.checkNotNull((PlaylistSource) _playlistSourceInstance);
  }
}
