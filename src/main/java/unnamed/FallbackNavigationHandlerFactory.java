/*
 * Dagger factory producing a new FallbackNavigationHandler for each get() call. It pulls one value
 * from each of its five providers to construct the handler, then runs the members injector on it
 * before returning it. The private constructor is reached only through the static create method.
 */
package unnamed;

import android.content.Context;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.music.spotlets.FeatureIdentifier;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FallbackNavigationHandlerFactory
  implements Factory
{
  /**
   * Derived from desiredAssertionStatus in the static initializer; a false status makes the
   * constructor's null assertions no-ops.
   */
  private static boolean $assertionsDisabled;
  private final MembersInjector<FallbackNavigationHandler> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<Flags> flagsProvider;
  private final Provider<Player> playerProvider;
  private final Provider<FeatureIdentifier> identifierProvider;
  private final Provider<FeatureContext> featureContextProvider;
  
  static
  {
    $assertionsDisabled = !FallbackNavigationHandlerFactory.class.desiredAssertionStatus();
  }
  
  private FallbackNavigationHandlerFactory(MembersInjector<FallbackNavigationHandler> membersInjector, Provider<Context> contextProvider, Provider<Flags> flagsProvider, Provider<Player> playerProvider, Provider<FeatureIdentifier> identifierProvider, Provider<FeatureContext> featureContextProvider)
  {
    // If assertions are enabled, a null argument raises AssertionError immediately. If they are
    // disabled, the null is stored and causes a failure only during get().
    if ((!$assertionsDisabled) && (membersInjector == null)) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
    if ((!$assertionsDisabled) && (contextProvider == null)) {
      throw new AssertionError();
    }
    this.contextProvider = contextProvider;
    if ((!$assertionsDisabled) && (flagsProvider == null)) {
      throw new AssertionError();
    }
    this.flagsProvider = flagsProvider;
    if ((!$assertionsDisabled) && (playerProvider == null)) {
      throw new AssertionError();
    }
    this.playerProvider = playerProvider;
    if ((!$assertionsDisabled) && (identifierProvider == null)) {
      throw new AssertionError();
    }
    this.identifierProvider = identifierProvider;
    if ((!$assertionsDisabled) && (featureContextProvider == null)) {
      throw new AssertionError();
    }
    this.featureContextProvider = featureContextProvider;
  }
  
  public static Factory<FallbackNavigationHandler> create(MembersInjector<FallbackNavigationHandler> membersInjector, Provider<Context> contextProvider, Provider<Flags> flagsProvider, Provider<Player> playerProvider, Provider<FeatureIdentifier> identifierProvider, Provider<FeatureContext> featureContextProvider)
  {
    // A new factory is built per call; create keeps no state of its own.
    return new FallbackNavigationHandlerFactory(membersInjector, contextProvider, flagsProvider, playerProvider, identifierProvider, featureContextProvider);
  }
  
  @Override
  public final Object get()
  {
    // Every get() queries all five providers again and constructs a distinct handler. Fields are
    // injected only after construction completes, so they are not available inside the
    // constructor.
    return MembersInjectors.injectMembers(this.membersInjector, new FallbackNavigationHandler(this.contextProvider.get(), this.flagsProvider.get(), this.playerProvider.get(), this.identifierProvider.get(), this.featureContextProvider.get()));
  }
}
