/*
 * Provides the locale string for the Context from the injected provider, resolving it on every
 * get() through BannerModule.provideLocale.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class LocaleFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  private LocaleFactory(Provider<Context> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<String> create(Provider<Context> contextProvider) {  
    return new LocaleFactory(contextProvider);
  }

  @SuppressWarnings("RedundantArrayCreation")
  @Override
  public String get() {  
    // A null locale makes checkNotNull throw instead of returning null.
    return Preconditions3.checkNotNull(
        BannerModule.provideLocale(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
