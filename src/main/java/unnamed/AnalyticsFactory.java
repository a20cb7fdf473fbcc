/*
 * Supplies two injected values. get() builds a Preferences2 from the provided Context through
 * BannerModule.providePreferences. The shared ANALYTICS factory hands out a fresh Analytics on
 * each call. Both throw with the message shown when the result is null.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class AnalyticsFactory implements Factory<Preferences2<Object>> {
  private final Provider<Context> contextProvider;

  private AnalyticsFactory(Provider<Context> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call wraps the given provider in a new factory, and the Context is fetched only when
   * get() runs.
   */
  public static Factory<Preferences2<Object>> create(Provider<Context> contextProvider) {  
    return new AnalyticsFactory(contextProvider);
  }

  /** Shared stateless factory of the concerts hub's Analytics; each get returns a new instance. */
  private static final Factory<Analytics> ANALYTICS = new Factory<Analytics>() {
    @Override
    public Analytics get() {
      return Preconditions3.checkNotNull(new Analytics(), "Cannot return null from a non-@Nullable @Provides method");
    }
  };

  public static Factory<Analytics> create() {
    return ANALYTICS;
  }

  @SuppressWarnings("RedundantArrayCreation")
  @Override
  public Preferences2<Object> get() {  
    return Preconditions3.checkNotNull(
        BannerModule.providePreferences(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
