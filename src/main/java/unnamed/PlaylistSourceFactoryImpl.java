/*
 * Injects a playlist source with the activity component's navigator provider, through a members
 * injector built once in the constructor.
 */
package unnamed;
import javax.inject.Provider;
import dagger.MembersInjector;

final class PlaylistSourceFactoryImpl implements PlaylistSourceInjector {
  private MembersInjector<PlaylistSource> playlistSourceInjector;

  private Provider<Navigator> navigatorProvider;

  private ActivityComponentImpl component;

  private PlaylistSourceFactoryImpl(ActivityComponentImpl activityComponentImpl, PlaylistSourceBuilder builder) {
    this.component = activityComponentImpl;
    assert builder != null;

    // The navigator comes straight from the activity component, so every source injected here
    // shares that component's provider.
    this.navigatorProvider = activityComponentImpl.navigatorImplProvider;

    this.playlistSourceInjector = PlaylistSourceMembersInjector.create(navigatorProvider);
  }

  PlaylistSourceFactoryImpl(ActivityComponentImpl activityComponentImpl, PlaylistSourceBuilder builder, byte ensureImplementationIsNotPublic) {
    this(activityComponentImpl, builder);
  }

  @Override
  public final void accept(Object _playlistSourceInstance) {
    // accept takes an Object, so a non-PlaylistSource argument fails at the cast with
    // ClassCastException.
    playlistSourceInjector.injectMembers((PlaylistSource) _playlistSourceInstance);
  }
}
