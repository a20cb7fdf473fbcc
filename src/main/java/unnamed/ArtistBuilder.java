package unnamed;

final class ArtistBuilder extends ArtistBuilderBase {
   /**
    * This field is package-private so ArtistFactory can read it. build() throws
    * IllegalStateException while it is null.
    */
   Artist artist;
   private ActivityComponentImpl activityComponent;

   private ArtistBuilder(ActivityComponentImpl component) {
      this.activityComponent = component;
   }

   ArtistBuilder(ActivityComponentImpl component, byte tag) {
      this(component);
   }

   public final BaseMembersInjector build() {
      if(this.artist == null) {
         throw new IllegalStateException(Artist.class.getCanonicalName() + " must be set");
      } else {
         return new ArtistFactory(this.activityComponent, this, (byte)0);
      }
   }

   public final void setArtist(Object instance) {
      this.artist = (Artist)Preconditions2.checkNotNull((Artist)instance);
   }
}
