/*
 * Holds the PlaylistRequest given to setPlaylistRequest and builds a PlaylistFactory for it; build
 * throws IllegalStateException until the setter has run.
 */
package unnamed;

final class PlaylistBuilder extends PlaylistRequestSubcomponentBuilder {
   private PlaylistRequest playlistRequest;
   private ActivityComponentImpl activityComponent;

   private PlaylistBuilder(ActivityComponentImpl component) {
      this.activityComponent = component;
   }

   PlaylistBuilder(ActivityComponentImpl component, byte tag) {
      this(component);
   }

   public final BaseMembersInjector build() {
      if(this.playlistRequest == null) {
         throw new IllegalStateException(PlaylistRequest.class.getCanonicalName() + " must be set");
      } else {
         return new PlaylistFactory(this.activityComponent, this, (byte)0);
      }
   }

   public final void setPlaylistRequest(Object instance) {
      // The cast runs before the null check, so an argument of another type fails with
      // ClassCastException.
      this.playlistRequest = Preconditions2.checkNotNull((PlaylistRequest)instance);
   }
}
