package unnamed;

import dagger.android.AndroidInjector;

final class ArtistFactory implements AndroidInjector<ArtistFragment> {
   /**
    * The artist screen (ArtistFragment) shows what its link names and takes no members from the activity
    * component, so its injector only checks that it injects the fragment it was built for.
    */
   private final ArtistFragment artist;
   private ActivityComponentImpl activityComponent;

   private ArtistFactory(ActivityComponentImpl component, ArtistBuilder builder) {
      this.activityComponent = component;
      assert builder != null;
      this.artist = builder.artist;
   }

   ArtistFactory(ActivityComponentImpl component, ArtistBuilder builder, byte tag) {
      this(component, builder);
   }

   @Override
   public final void inject(ArtistFragment instance) {
      if (instance != this.artist) {
         throw new IllegalArgumentException("Injector built for another fragment");
      }
   }
}
