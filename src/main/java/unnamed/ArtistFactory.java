package unnamed;

final class ArtistFactory implements ArtistComponent {
   private qvv<Artist> artistProvider;
   private qvv<AlbumView> metadataProvider;
   private qvv<ViewUriSource> nftPreferencesProvider;
   private qvv<AlbumState> stateProvider;
   private qvv<EventLogger> playbackProvider;
   private qvv<AlbumPlayback> playbackStateProvider;
   private qvv<LifecycleSource> playbackProvider2;
   private qvv<AlbumPlaybackContract> playbackState2Provider;
   private qvv<ArtistView> artistMetadataProvider;
   private qvv<ArtistState> artistStateProvider;
   private qvv<ArtistStateContract> artistPlaybackProvider;
   private pqa<Artist> artistInjector;
   private ActivityComponentImpl activityComponent;

   private ArtistFactory(ActivityComponentImpl component, ArtistBuilder builder) {
      this.activityComponent = component;
      assert builder != null;
      // the artist instance is also bound under each interface it implements
      this.artistProvider = pqr.a(builder.artist);
      // Every cast from artistProvider is unchecked and yields the same provider object. A
      // mismatch shows up only where a value is used.
      this.metadataProvider = (qvv)this.artistProvider;
      this.nftPreferencesProvider = (qvv)this.artistProvider;
      this.playbackProvider = AlbumOptionsFactory.create(Components.logServiceProvider(component.components), this.nftPreferencesProvider, component.activityProvider);
      // stateProvider and playbackProvider2 are both shared by the album playback provider and the
      // artist state provider below.
      this.stateProvider = AlbumStateFactory.create(this.playbackProvider);
      this.playbackProvider2 = (qvv)this.artistProvider;
      this.playbackStateProvider = AlbumPlaybackFactory.create(this.metadataProvider, Components.imageServiceProvider(component.components), this.stateProvider, this.playbackProvider2, Components.schedulerProvider(component.components));
      this.playbackState2Provider = (qvv)this.playbackStateProvider;
      this.artistMetadataProvider = (qvv)this.artistProvider;
      // Artist state takes the same inputs as album playback but reads the ArtistView view. It
      // must therefore follow the casts above.
      this.artistStateProvider = ArtistStateFactory.create(this.artistMetadataProvider, Components.imageServiceProvider(component.components), this.stateProvider, this.playbackProvider2, Components.schedulerProvider(component.components));
      this.artistPlaybackProvider = (qvv)this.artistStateProvider;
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
