/*
 * Builds a new AssistedCurationLogger on every get() call from a client pulled from the provider,
 * plus the view URI and interaction logger held by the params object. The private constructor is
 * reached only through create().
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.AssistedCurationLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AssistedCurationLogger_Factory implements Factory<AssistedCurationLogger> {

  /**
   * True when Java assertions are disabled for this class, so the constructor's null checks throw
   * AssertionError only when assertions are enabled.
   */
  private static boolean assertionsDisabled = !AssistedCurationLogger_Factory.class.desiredAssertionStatus();
  private final Provider<EventLogger3> clientProvider;
  private final AssistedCurationLoggerParams module;

  private  AssistedCurationLogger_Factory(
      AssistedCurationLoggerParams module,
      Provider<EventLogger3> clientProvider) {
    if (!assertionsDisabled && module == null) {
      throw new AssertionError();
    }
    this.module = module;
    if (!assertionsDisabled && clientProvider == null) {
      throw new AssertionError();
    }
    this.clientProvider = clientProvider;
  }

  @Override
  public AssistedCurationLogger get() {
    // checkNotNull throws NullPointerException with the given message for a null argument; a value
    // from a constructor call is never null, so this check passes.
    AssistedCurationLogger provided =
        Preconditions.checkNotNull(
            new AssistedCurationLogger(clientProvider.get(), module.interactionSession, module.viewUri), "Cannot return null from a non-@Nullable @Provides method");

    return provided;
  }

  public static Factory<AssistedCurationLogger> create(
      AssistedCurationLoggerParams module,
      Provider<EventLogger3> clientProvider) {
    return new AssistedCurationLogger_Factory(module, clientProvider);
  }
}
