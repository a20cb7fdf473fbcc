/*
 * Holds the AlbumFragment given to seedInstance and builds an AlbumFactory bound to it; build must
 * follow seedInstance, or it throws IllegalStateException with the fragment's canonical class
 * name.
 */
package unnamed;

import dagger.android.AndroidInjector;

final class AlbumBuilder extends AndroidInjector.Builder<AlbumFragment> {
   AlbumFragment album;
   private ActivityComponentImpl activityComponent;

   private AlbumBuilder(ActivityComponentImpl component) {
      this.activityComponent = component;
   }

   AlbumBuilder(ActivityComponentImpl component, byte tag) {
      this(component);
   }

   public final AndroidInjector<AlbumFragment> build() {
      if(this.album == null) {
         throw new IllegalStateException(AlbumFragment.class.getCanonicalName() + " must be set");
      } else {
         // AlbumFactory reads the album field from this builder, which is why that field is
         // package-visible.
         return new AlbumFactory(this.activityComponent, this, (byte)0);
      }
   }

   public final void seedInstance(AlbumFragment instance) {
      this.album = Preconditions2.checkNotNull(instance);
   }
}
