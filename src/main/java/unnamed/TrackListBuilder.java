/*
 * Holds the TrackList given to setTrackList and builds a TrackListFactory for it; build throws
 * IllegalStateException until the setter has run.
 */
package unnamed;

final class TrackListBuilder extends TrackListSubcomponentBuilder {
   private TrackList trackList;
   private ActivityComponentImpl activityComponent;

   private TrackListBuilder(ActivityComponentImpl component) {
      this.activityComponent = component;
   }

   TrackListBuilder(ActivityComponentImpl component, byte tag) {
      this(component);
   }

   public final BaseMembersInjector build() {
      if(this.trackList == null) {
         throw new IllegalStateException(TrackList.class.getCanonicalName() + " must be set");
      } else {
         return new TrackListFactory(this.activityComponent, this, (byte)0);
      }
   }

   public final void setTrackList(Object instance) {
      // The cast runs before the null check, so an argument of another type fails with
      // ClassCastException.
      this.trackList = Preconditions2.checkNotNull((TrackList)instance);
   }
}
