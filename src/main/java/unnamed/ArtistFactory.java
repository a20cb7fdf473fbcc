package unnamed;
import javax.inject.Provider;
import dagger.MembersInjector;

final class ArtistFactory implements ArtistComponent {
   private Provider<Artist> artistProvider;
   private Provider<AlbumView> metadataProvider;
   private Provider<ViewUriSource> nftPreferencesProvider;
   private Provider<AlbumState> stateProvider;
   private Provider<EventLogger> playbackProvider;
   private Provider<AlbumPlayback> playbackStateProvider;
   private Provider<LifecycleSource> playbackProvider2;
   private Provider<AlbumPlaybackContract> playbackState2Provider;
   private Provider<ArtistView> artistMetadataProvider;
   private Provider<ArtistState> artistStateProvider;
   private Provider<ArtistStateContract> artistPlaybackProvider;
   private MembersInjector<Artist> artistInjector;
   private ActivityComponentImpl activityComponent;

   private ArtistFactory(ActivityComponentImpl component, ArtistBuilder builder) {
      this.activityComponent = component;
      assert builder != null;
      // the artist instance is also bound under each interface it implements
      this.artistProvider = pqr.a(builder.artist);
      // Every cast from artistProvider is unchecked and yields the same provider object. A
      // mismatch shows up only where a value is used.
      this.metadataProvider = (Provider)this.artistProvider;
      this.nftPreferencesProvider = (Provider)this.artistProvider;
      this.playbackProvider = AlbumOptionsFactory.create(Components.logServiceProvider(component.components), this.nftPreferencesProvider, component.activityProvider);
      // stateProvider and playbackProvider2 are both shared by the album playback provider and the
      // artist state provider below.
      this.stateProvider = AlbumStateFactory.create(this.playbackProvider);
      this.playbackProvider2 = (Provider)this.artistProvider;
      this.playbackStateProvider = AlbumPlaybackFactory.create(this.metadataProvider, Components.imageServiceProvider(component.components), this.stateProvider, this.playbackProvider2, Components.schedulerProvider(component.components));
      this.playbackState2Provider = (Provider)this.playbackStateProvider;
      this.artistMetadataProvider = (Provider)this.artistProvider;
      // Artist state takes the same inputs as album playback but reads the ArtistView view. It
      // must therefore follow the casts above.
      this.artistStateProvider = ArtistStateFactory.create(this.artistMetadataProvider, Components.imageServiceProvider(component.components), this.stateProvider, this.playbackProvider2, Components.schedulerProvider(component.components));
      this.artistPlaybackProvider = (Provider)this.artistStateProvider;
      // The image service is looked up again for each consumer rather than kept in a field.
      this.artistInjector = ArtistMembersInjectorFactory.create(Components.imageServiceProvider(component.components), this.playbackState2Provider, this.artistPlaybackProvider);
   }

   ArtistFactory(ActivityComponentImpl component, ArtistBuilder builder, byte tag) {
      this(component, builder);
   }

   @Override
   public final void inject(Object instance) {
      Artist artist = (Artist)instance;
      this.artistInjector.a(artist);
   }
}
