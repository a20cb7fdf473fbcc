package unnamed;

final class AlbumBuilder extends AlbumBuilderBase {
   /**
    * This field is package-private so AlbumFactory can read it. build() throws while it is null.
    */
   Album album;
   private ActivityComponentImpl activityComponent;

   private AlbumBuilder(ActivityComponentImpl component) {
      this.activityComponent = component;
   }

   AlbumBuilder(ActivityComponentImpl component, byte tag) {
      this(component);
   }

   public final BaseMembersInjector build() {
      if(this.album == null) {
         throw new IllegalStateException(Album.class.getCanonicalName() + " must be set");
      } else {
         return new AlbumFactory(this.activityComponent, this, (byte)0);
      }
   }

   public final void setAlbum(Object instance) {
      this.album = (Album)Preconditions2.checkNotNull((Album)instance);
   }
}
