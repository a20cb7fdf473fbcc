package unnamed;

import android.content.Context;
import javax.inject.Provider;
import dagger.internal.Factory;
import com.google.common.base.Preconditions;

/**
 * Creates a new LocationStore on each get from the Context its provider returns, passing the
 * result through checkNotNull like the other provision factories.
 */
public final class LocationStoreProvidesFactory implements Factory<LocationStore> {
  private static boolean $assertionsDisabled;
  private final Provider<Context> contextProvider;

  static {
    boolean disabled;
    if(!LocationStoreProvidesFactory.class.desiredAssertionStatus()) {
      disabled = true;
    } else {
      disabled = false;
    }

    $assertionsDisabled = disabled;
  }

  private LocationStoreProvidesFactory(Provider<Context> contextProvider) {
    // The null check on the provider runs only when assertions are enabled for this class.
    if(!$assertionsDisabled && contextProvider == null) {
      throw new AssertionError();
    } else {
      this.contextProvider = contextProvider;
    }
  }

  public static Factory<LocationStore> create(Provider<Context> contextProvider) {
    return new LocationStoreProvidesFactory(contextProvider);
  }

  @Override
  public final LocationStore get() {
    // checkNotNull keeps the provision contract, but a newly constructed object is never null.
    return Preconditions.checkNotNull(new LocationStore(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
