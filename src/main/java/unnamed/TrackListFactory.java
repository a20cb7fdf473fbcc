/*
 * Injects TrackList instances with resources, the playlist service, an offline observable and NFT
 * preferences. The constructor builds the session observable from session state, connectivity and
 * clock, wraps it with offline state, creates the preferences from the context, and passes all
 * four to the list injector. inject casts each argument and applies that injector.
 */
package unnamed;
import javax.inject.Provider;
import dagger.MembersInjector;
import rx.Observable;

final class TrackListFactory implements TrackListComponent {
   private Provider<Observable<Boolean>> sessionObservableProvider;
   private Provider<Observable<Boolean>> offlineObservableProvider;
   private Provider<NftPreferences> nftPreferencesProvider;
   private MembersInjector<TrackList> trackListInjector;
   private ActivityComponentImpl activityComponent;

   private TrackListFactory(ActivityComponentImpl component, TrackListBuilder builder) {
      this.activityComponent = component;
      assert builder != null;
      this.sessionObservableProvider = SessionObservableFactory.create(Components.sessionStateProvider(component.components), Components.connectivityProvider(component.components), Components.clockProvider(component.components));
      // Session state reaches the offline observable twice: directly, and through the session
      // observable built on the line above.
      this.offlineObservableProvider = OfflineObservableFactory.create(Components.sessionStateProvider(component.components), this.sessionObservableProvider, Components.offlineStateProvider(component.components));
      this.nftPreferencesProvider = NftPreferencesFactory.create(component.contextProvider);
      this.trackListInjector = TrackListProviderFactory.create(component.resourcesProvider, Components.playlistServiceProvider(component.components), this.offlineObservableProvider, this.nftPreferencesProvider);
   }

   TrackListFactory(ActivityComponentImpl component, TrackListBuilder builder, byte tag) {
      this(component, builder);
   }

   @Override
   public final void inject(Object instance) {
      // An argument that is not a TrackList throws ClassCastException here.
      TrackList list = (TrackList)instance;
      this.trackListInjector.injectMembers(list);
   }
}
