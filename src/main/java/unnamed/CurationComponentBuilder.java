/*
 * Collects one AssistedCurationFragment through seedInstance() and turns it into a
 * CurationSubcomponentImpl bound to the parent component; build() refuses to run before a fragment
 * is seeded.
 */
package unnamed;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

final class CurationComponentBuilder
      extends AssistedCurationFragmentComponentBuilder {
    /**
     * Package-private so CurationSubcomponentImpl can read the seeded fragment while it
     * initializes.
     */
    AssistedCurationFragment curationModule;
    private AssistedCurationComponent component;

    @Override
    public AndroidInjector build() {
      if (curationModule == null) {
        throw new IllegalStateException(AssistedCurationFragment.class.getCanonicalName() + " must be set");
      }
      return new CurationSubcomponentImpl(component, this);
    }

    @Override
    public void seedInstance(Object curationModule) {
      this.curationModule = Preconditions.checkNotNull((AssistedCurationFragment) curationModule);
    }


    CurationComponentBuilder(AssistedCurationComponent component) {
      this.component = component;
    }

}
