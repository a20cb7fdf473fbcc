/*
 * Hands out the Context held by a BannerModule; get() reads the module's field on each call and
 * throws with the given message if it is null.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;

public final class ContextFactory implements Factory<Context> {
  private final BannerModule module;

  private ContextFactory(BannerModule module) {  
    assert module != null;
    this.module = module;
  }

  public static Factory<Context> create(BannerModule module) {  
    return new ContextFactory(module);
  }

  @SuppressWarnings("RedundantArrayCreation")
  @Override
  public Context get() {  
    return Preconditions3.checkNotNull(
        module.context, "Cannot return null from a non-@Nullable @Provides method");
  }
}
