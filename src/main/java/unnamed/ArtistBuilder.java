/*
 * Holds the ArtistFragment given to seedInstance and builds an ArtistFactory bound to it; build
 * must follow seedInstance, or it throws IllegalStateException with the fragment's canonical class
 * name.
 */
package unnamed;

import dagger.android.AndroidInjector;

final class ArtistBuilder extends AndroidInjector.Builder<ArtistFragment> {
   ArtistFragment artist;
   private ActivityComponentImpl activityComponent;

   private ArtistBuilder(ActivityComponentImpl component) {
      this.activityComponent = component;
   }

   ArtistBuilder(ActivityComponentImpl component, byte tag) {
      this(component);
   }

   public final AndroidInjector<ArtistFragment> build() {
      if(this.artist == null) {
         throw new IllegalStateException(ArtistFragment.class.getCanonicalName() + " must be set");
      } else {
         // ArtistFactory reads the artist field from this builder, which is why that field is
         // package-visible.
         return new ArtistFactory(this.activityComponent, this, (byte)0);
      }
   }

   public final void seedInstance(ArtistFragment instance) {
      this.artist = Preconditions2.checkNotNull(instance);
   }
}
