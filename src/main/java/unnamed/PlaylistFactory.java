/*
 * Injects PlaylistRequest instances with resources, the playlist service and an offline
 * observable. The constructor builds the session observable from session state, connectivity and
 * clock, puts offline state on top of it, and hands the result, together with the activity's
 * resources provider, to the request injector. inject casts each argument and applies that
 * injector.
 */
package unnamed;
import javax.inject.Provider;
import dagger.MembersInjector;

final class PlaylistFactory implements PlaylistRequestComponent {
   private Provider<rx.Observable<Boolean>> sessionObservableProvider;
   private Provider<rx.Observable<Boolean>> offlineObservableProvider;
   private MembersInjector<PlaylistRequest> playlistRequestInjector;
   private ActivityComponentImpl activityComponent;

   private PlaylistFactory(ActivityComponentImpl component, PlaylistBuilder builder) {
      this.activityComponent = component;
      assert builder != null;
      // PlaylistComponent and TrackListFactory build the same session-then-offline chain; each of
      // them creates its own providers for it.
      this.sessionObservableProvider = SessionObservableFactory.create(Components.sessionStateProvider(component.components), Components.connectivityProvider(component.components), Components.clockProvider(component.components));
      this.offlineObservableProvider = OfflineObservableFactory.create(Components.sessionStateProvider(component.components), this.sessionObservableProvider, Components.offlineStateProvider(component.components));
      this.playlistRequestInjector = PlaylistRequestFactory.create(component.resourcesProvider, Components.playlistServiceProvider(component.components), this.offlineObservableProvider);
   }

   PlaylistFactory(ActivityComponentImpl component, PlaylistBuilder builder, byte tag) {
      this(component, builder);
   }

   @Override
   public final void inject(Object instance) {
      PlaylistRequest request = (PlaylistRequest)instance;
      this.playlistRequestInjector.injectMembers(request);
   }
}
