package unnamed;

import dagger.android.AndroidInjector;

final class AlbumFactory implements AndroidInjector<AlbumFragment> {
   /**
    * The album screen (AlbumFragment) shows what its link names and takes no members from the activity
    * component, so its injector only checks that it injects the fragment it was built for.
    */
   private final AlbumFragment album;
   private ActivityComponentImpl activityComponent;

   private AlbumFactory(ActivityComponentImpl component, AlbumBuilder builder) {
      this.activityComponent = component;
      assert builder != null;
      this.album = builder.album;
   }

   AlbumFactory(ActivityComponentImpl component, AlbumBuilder builder, byte tag) {
      this(component, builder);
   }

   @Override
   public final void inject(AlbumFragment instance) {
      if (instance != this.album) {
         throw new IllegalArgumentException("Injector built for another fragment");
      }
   }
}
