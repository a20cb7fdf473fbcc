/*
 * Dagger factory that builds a PrecacheResources from the context of the fragment held by a
 * FragmentModule2.
 */
package unnamed;
import dagger.internal.Factory;

public final class PrecacheResourcesFactory implements Factory<PrecacheResources> {
  private static boolean assertionsDisabled = !PrecacheResourcesFactory.class.desiredAssertionStatus();
  private final FragmentModule2 module;

  private PrecacheResourcesFactory(FragmentModule2 module) {
    // The null check on the module only runs when assertions are enabled for this class.
    if (assertionsDisabled || module != null) {
      this.module = module;
      return;
    }
    throw new AssertionError();
  }

  public static Factory<PrecacheResources> create(FragmentModule2 module) {
    return new PrecacheResourcesFactory(module);
  }

  @Override
  public final PrecacheResources get() {
    // A new instance is created on every get call.
    return Preconditions3.checkNotNull(new PrecacheResources(module.fragment.getContext()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
