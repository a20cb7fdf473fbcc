/*
 * Holds the Profile given to setProfile and builds a ProfileFactory from it; build throws
 * IllegalStateException until the setter has run.
 */
package unnamed;

final class ProfileBuilder extends ProfileBuilderBase {
   /**
    * Package-visible so that ProfileFactory can bind this instance when it wires its providers.
    */
   Profile profile;
   private ActivityComponentImpl activityComponent;

   private ProfileBuilder(ActivityComponentImpl component) {
      this.activityComponent = component;
   }

   ProfileBuilder(ActivityComponentImpl component, byte tag) {
      this(component);
   }

   public final BaseMembersInjector build() {
      if(this.profile == null) {
         throw new IllegalStateException(Profile.class.getCanonicalName() + " must be set");
      } else {
         return new ProfileFactory(this.activityComponent, this, (byte)0);
      }
   }

   public final void setProfile(Object instance) {
      this.profile = Preconditions2.checkNotNull((Profile)instance);
   }
}
