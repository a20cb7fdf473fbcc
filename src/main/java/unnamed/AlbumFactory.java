package unnamed;
import javax.inject.Provider;
import dagger.MembersInjector;

final class AlbumFactory implements AlbumComponent {
   private Provider<Album> albumProvider;
   private Provider<AlbumView> metadataProvider;
   private Provider<ViewUriSource> nftPreferencesProvider;
   private Provider<AlbumState> stateProvider;
   private Provider<EventLogger> playbackProvider;
   private Provider<AlbumPlayback> playbackStateProvider;
   private Provider<AlbumPlaybackContract> playbackState2Provider;
   private Provider<LifecycleSource> playbackProvider2;
   private MembersInjector<Album> albumInjector;
   private ActivityComponentImpl activityComponent;

   private AlbumFactory(ActivityComponentImpl component, AlbumBuilder builder) {
      this.activityComponent = component;
      assert builder != null;
      // the album instance is also bound under each interface it implements
      this.albumProvider = pqr.a(builder.album);
      // These unchecked casts all yield the same provider object. A type mismatch would only show
      // up where a value is used.
      this.metadataProvider = (Provider)this.albumProvider;
      this.nftPreferencesProvider = (Provider)this.albumProvider;
      // The logger needs the album's ViewUriSource view, and the state provider below needs the
      // logger, so this order is fixed.
      this.playbackProvider = AlbumOptionsFactory.create(Components.logServiceProvider(component.components), this.nftPreferencesProvider, component.activityProvider);
      this.stateProvider = AlbumStateFactory.create(this.playbackProvider);
      this.playbackProvider2 = (Provider)this.albumProvider;
      this.playbackStateProvider = AlbumPlaybackFactory.create(this.metadataProvider, Components.imageServiceProvider(component.components), this.stateProvider, this.playbackProvider2, Components.schedulerProvider(component.components));
      // This is the same object as playbackStateProvider, seen through the contract type that the
      // injector takes.
      this.playbackState2Provider = (Provider)this.playbackStateProvider;
      this.albumInjector = AlbumMembersInjectorFactory.create(this.playbackState2Provider, Components.imageServiceProvider(component.components));
   }

   AlbumFactory(ActivityComponentImpl component, AlbumBuilder builder, byte tag) {
      this(component, builder);
   }

   @Override
   public final void inject(Object instance) {
      Album album = (Album)instance;
      this.albumInjector.a(album);
   }
}
