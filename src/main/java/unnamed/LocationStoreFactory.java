package unnamed;

import android.content.Context;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Creates a new LocationStore on each get from the Context its provider returns then.
 */
public final class LocationStoreFactory implements Factory<LocationStore> {
  private static boolean $assertionsDisabled;
  private final Provider<Context> contextProvider;

  static {
    boolean disabled;
    if(!LocationStoreFactory.class.desiredAssertionStatus()) {
      disabled = true;
    } else {
      disabled = false;
    }

    $assertionsDisabled = disabled;
  }

  private LocationStoreFactory(Provider<Context> contextProvider) {
    // The null check on the provider runs only when assertions are enabled for this class, as read
    // in the static block.
    if(!$assertionsDisabled && contextProvider == null) {
      throw new AssertionError();
    } else {
      this.contextProvider = contextProvider;
    }
  }

  public static Factory<LocationStore> create(Provider<Context> contextProvider) {
    return new LocationStoreFactory(contextProvider);
  }

  @Override
  public final LocationStore get() {
    return new LocationStore(this.contextProvider.get());
  }
}
