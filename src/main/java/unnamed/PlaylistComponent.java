/*
 * Wires and applies the members injector for PlaylistView from two modules and the activity
 * component. The constructor stores the FragmentModule and PlaylistModule and creates a
 * PlaylistRegistry owned by this component. It then builds providers in dependency order: session
 * and offline observables, a playlist transformer, a ManagedResolver bound to the host, an offline
 * streaming check and a mix loader. The transformer and the streaming check both receive the same
 * registry, so they share its state for the life of this component. inject passes each view
 * straight to the assembled injector.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.ManagedResolver;
import com.spotify.cosmos.android.ManagedResolver_Factory;
import com.spotify.cosmos.android.Resolver;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.loader.MixLoader;
import com.spotify.music.spotlets.nft.gravity.musiclite.MusicLiteStreamingCheck;
import com.spotify.music.spotlets.nft.gravity.musiclite.model.OfflinePlaylists;
import com.spotify.music.spotlets.nft.gravity.playlist.model.Playlist;
import rx.Observable;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

final class PlaylistComponent implements PlaylistInjector {
   private final FragmentModule renderContext;
   private final PlaylistModule playlistModule;
   private final PlaylistRegistry playlistRegistry;
   private Provider<ServiceHelper> serviceHelperProvider;
   private Provider<NftPreferences> nftPreferencesProvider;
   private Provider<Flags> flagsProvider;
   private Provider<String> idProvider;
   private Provider<Observable<Boolean>> sessionObservableProvider;
   private Provider<Observable<Boolean>> offlineObservableProvider;
   private Provider<Observable.Transformer<Playlist, Playlist>> playlistTransformerProvider;
   private Provider<FragmentBase> featureHolderProvider;
   private Provider<LifecycleSource> lifecycleRegistryProvider;
   private Provider<ManagedResolver> managedResolverProvider;
   private Provider<Resolver> resolverProvider;
   private Provider<Observable<OfflinePlaylists>> offlinePlaylistsProvider;
   private Provider<Observable<Boolean>> streamingCheckProvider;
   private Provider<MusicLiteStreamingCheck> musicLiteCheckProvider;
   private Provider<MixLoader> mixLoaderProvider;
   private MembersInjector<PlaylistView> playlistViewInjector;
   private ActivityComponentImpl activityComponent;

   /**
    * Both modules pass through Preconditions2.checkNotNull before any provider reads them, and
    * each later line depends on fields assigned above it.
    */
   private PlaylistComponent(ActivityComponentImpl component, FragmentModule renderContext, PlaylistModule playlistModule) {
      this.activityComponent = component;
      this.renderContext = Preconditions2.checkNotNull(renderContext);
      this.playlistModule = Preconditions2.checkNotNull(playlistModule);
      // Each new component creates a fresh registry, so views injected through different
      // components do not share one.
      this.playlistRegistry = new PlaylistRegistry();
      this.serviceHelperProvider = ServiceHelperFactory.create(component.contextProvider, Components.nftServiceProvider(component.components));
      this.nftPreferencesProvider = NftPreferencesFactory.create(component.contextProvider);
      // Flags come from the FragmentModule and the playlist id from the PlaylistModule.
      this.flagsProvider = Providers.of(ProvideFlagsFactory.create(this.renderContext));
      this.idProvider = Providers.of(PlaylistIdFactory.create(this.playlistModule));
      // The session observable combines session state, connectivity and clock; the offline
      // observable on the next line adds offline state and session state on top of it.
      this.sessionObservableProvider = SessionObservableFactory.create(Components.sessionStateProvider(component.components), Components.connectivityProvider(component.components), Components.clockProvider(component.components));
      this.offlineObservableProvider = OfflineObservableFactory.create(Components.sessionStateProvider(component.components), this.sessionObservableProvider, Components.offlineStateProvider(component.components));
      // The transformer maps Playlist to Playlist using the registry, the flags, the id, the
      // offline observable and the shared playlist loader.
      this.playlistTransformerProvider = Providers.of(PlaylistSourceFactory.create(this.playlistRegistry, this.flagsProvider, this.idProvider, this.offlineObservableProvider, Components.playlistLoaderProvider(component.components)));
      this.featureHolderProvider = Providers.of(ProvideHostFactory.create(this.renderContext));
      // The host taken from the FragmentModule also serves as lifecycle source for the resolver
      // and for the music-lite check.
      this.lifecycleRegistryProvider = (Provider)this.featureHolderProvider;
      this.managedResolverProvider = Providers.of(ManagedResolver_Factory.create(MembersInjectors.noOp(), component.contextProvider, this.lifecycleRegistryProvider));
      this.resolverProvider = (Provider)this.managedResolverProvider;
      this.offlinePlaylistsProvider = OfflinePlaylistsFactory.create(Components.sessionStateProvider(component.components), Components.rxResolverProvider(component.components), Components.offlineServiceProvider(component.components));
      // The streaming check reads both the offline observable and the offline playlists observable
      // built above, so both have to be assigned first.
      this.streamingCheckProvider = StreamingCheckFactory.create(Components.sessionStateProvider(component.components), this.offlineObservableProvider, this.offlinePlaylistsProvider);
      this.musicLiteCheckProvider = Providers.of(MusicLiteStreamingCheckFactory.create(this.playlistRegistry, component.contextProvider, this.lifecycleRegistryProvider, this.streamingCheckProvider));
      this.mixLoaderProvider = Providers.of(PlaylistResolverFactory.create(this.playlistModule, Components.rxResolverProvider(component.components), Components.objectMapperProvider(component.components)));
      // The injector takes nine providers; the rx resolver and object mapper providers are fetched
      // from Components again at each use rather than kept in fields.
      this.playlistViewInjector = PlaylistComponentFactory.create(this.serviceHelperProvider, Components.logServiceProvider(component.components), this.nftPreferencesProvider, this.playlistTransformerProvider, this.resolverProvider, Components.rxResolverProvider(component.components), Components.objectMapperProvider(component.components), this.musicLiteCheckProvider, this.mixLoaderProvider);
   }

   PlaylistComponent(ActivityComponentImpl component, FragmentModule renderContext, PlaylistModule playlistModule, byte tag) {
      this(component, renderContext, playlistModule);
   }

   public final void inject(PlaylistView view) {
      this.playlistViewInjector.injectMembers(view);
   }
}
