/*
 * Holds the ShareSource given to setShareSource and builds a ShareFactory from it; build throws
 * IllegalStateException until the setter has run.
 */
package unnamed;

final class ShareBuilder2 extends ShareBuilderBase {
   /**
    * Package-visible so that ShareFactory can bind this instance when it wires its providers.
    */
   ShareSource shareSource;
   private ActivityComponentImpl activityComponent;

   private ShareBuilder2(ActivityComponentImpl component) {
      this.activityComponent = component;
   }

   ShareBuilder2(ActivityComponentImpl component, byte tag) {
      this(component);
   }

   public final BaseMembersInjector build() {
      if(this.shareSource == null) {
         throw new IllegalStateException(ShareSource.class.getCanonicalName() + " must be set");
      } else {
         return new ShareFactory(this.activityComponent, this, (byte)0);
      }
   }

   public final void setShareSource(Object instance) {
      this.shareSource = Preconditions2.checkNotNull((ShareSource)instance);
   }
}
