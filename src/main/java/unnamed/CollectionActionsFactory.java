/*
 * Dagger factory that produces a new CollectionActions on each get(), filled from the context,
 * view URI and flags providers.
 */
package unnamed;

import android.content.Context;

import com.spotify.android.flags.Flags;
import com.spotify.music.libs.viewuri.ViewUri;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CollectionActionsFactory implements Factory {
  private static boolean assertionsDisabled;
  private final Provider<Context> contextProvider;
  private final Provider<ViewUri> viewUriProvider;
  private final Provider<Flags> flagsProvider;

  static {
    boolean z;
    // Evaluated once when the class loads; when assertions are disabled for this class, all three
    // null-provider checks in the constructor become no-ops.
    if (!CollectionActionsFactory.class.desiredAssertionStatus()) {
      z = true;
    } else {
      z = false;
    }
    assertionsDisabled = z;
  }

  private CollectionActionsFactory(Provider<Context> contextProviderr, Provider<ViewUri> viewUriProviderr, Provider<Flags> flagsProviderr) {
    if (!assertionsDisabled && contextProviderr == null) {
      throw new AssertionError();
    }
    this.contextProvider = contextProviderr;
    if (!assertionsDisabled && viewUriProviderr == null) {
      throw new AssertionError();
    }
    this.viewUriProvider = viewUriProviderr;
    if (!assertionsDisabled && flagsProviderr == null) {
      throw new AssertionError();
    }
    this.flagsProvider = flagsProviderr;
  }

  public static Factory<CollectionActions> create(Provider<Context> contextProvider, Provider<ViewUri> viewUri, Provider<Flags> flags) {
    return new CollectionActionsFactory(contextProvider, viewUri, flags);
  }

  @Override
  public final java.lang.Object get() {
    // Java evaluates arguments left to right, so the providers are queried in this order: context,
    // then view URI, then flags.
    return new CollectionActions(contextProvider.get(), viewUriProvider.get(), flagsProvider.get());
  }
}
