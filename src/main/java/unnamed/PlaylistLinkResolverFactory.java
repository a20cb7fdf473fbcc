/*
 * Dagger factory that builds a new PlaylistLinkResolver on each get call, reading the resolver and
 * the name from their providers at that moment rather than when the factory is created.
 */
package unnamed;

import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.mobile.android.spotlets.swipedw.model.PlaylistsResponse;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaylistLinkResolverFactory implements Factory<PlaylistLinkResolver> {
  private final Provider<String> nameProvider;
  private final Provider<RxTypedResolver<PlaylistsResponse>> resolverProvider;

  /**
   * True when assertions are off for this class; the constructor's null checks run only when this
   * is false.
   */
  private static boolean assertionsDisabled;

  static {
    boolean aBool;
    if (!PlaylistLinkResolverFactory.class.desiredAssertionStatus()) {
      aBool = true;
    } else {
      aBool = false;
    }
    assertionsDisabled = aBool;
  }

  /**
   * With assertions enabled, a null provider throws AssertionError; with them off, the provider is
   * stored as it is.
   */
  private PlaylistLinkResolverFactory(Provider<RxTypedResolver<PlaylistsResponse>> resolverProvider, Provider<String> nameProvider) {
    if ((!assertionsDisabled) && (resolverProvider == null)) {
      throw new AssertionError();
    }
    this.resolverProvider = resolverProvider;
    if ((!assertionsDisabled) && (nameProvider == null)) {
      throw new AssertionError();
    }
    this.nameProvider = nameProvider;
  }

  public static Factory<PlaylistLinkResolver> create(Provider<RxTypedResolver<PlaylistsResponse>> resolverProvider, Provider<String> nameProvider) {
    return new PlaylistLinkResolverFactory(resolverProvider, nameProvider);
  }

  @Override
  public final PlaylistLinkResolver get() {
    // Both providers are asked again on every call, so each resolver gets the values they supply
    // at that moment.
    return new PlaylistLinkResolver((RxTypedResolver)this.resolverProvider.get(), this.nameProvider.get());
  }
}
