/*
 * Dagger factory that constructs a new LegacyBaseNavigationHandler whenever get() is called. One
 * value from each of the five providers feeds the constructor, and the members injector then fills
 * the instance's injected fields. The static create method wraps the private constructor and is
 * how the factory is obtained.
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

public final class NavigationHandlerFactory implements Factory
{
  /**
   * Initialized by the static block from the class's desired assertion status; disabled assertions
   * turn the constructor's null checks off.
   */
  private static boolean $assertionsDisabled;
  private final MembersInjector<LegacyBaseNavigationHandler> membersInjector;
  private final Provider<Context> context;
  private final Provider<Flags> flags;
  private final Provider<Player> player;
  private final Provider<FeatureIdentifier> identifier;
  /**
   * Supplies the FeatureContext constructor argument.
   */
  private final Provider<FeatureContext> sessionProvider;
  
  static
  {
    $assertionsDisabled = !NavigationHandlerFactory.class.desiredAssertionStatus();
  }
  
  private NavigationHandlerFactory(MembersInjector<LegacyBaseNavigationHandler> membersInjector, Provider<Context> contextProvider, Provider<Flags> flagsProvider, Provider<Player> playerProvider, Provider<FeatureIdentifier> identifierProvider, Provider<FeatureContext> featureContextProvider)
  {
    // When assertions are active, a null argument throws AssertionError at once. When they are
    // inactive, the null is saved and breaks later, in get().
    if ((!$assertionsDisabled) && (membersInjector == null)) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
    if ((!$assertionsDisabled) && (contextProvider == null)) {
      throw new AssertionError();
    }
    this.context = contextProvider;
    if ((!$assertionsDisabled) && (flagsProvider == null)) {
      throw new AssertionError();
    }
    this.flags = flagsProvider;
    if ((!$assertionsDisabled) && (playerProvider == null)) {
      throw new AssertionError();
    }
    this.player = playerProvider;
    if ((!$assertionsDisabled) && (identifierProvider == null)) {
      throw new AssertionError();
    }
    this.identifier = identifierProvider;
    if ((!$assertionsDisabled) && (featureContextProvider == null)) {
      throw new AssertionError();
    }
    this.sessionProvider = featureContextProvider;
  }
  
  public static Factory<LegacyBaseNavigationHandler> create(MembersInjector<LegacyBaseNavigationHandler> membersInjector, Provider<Context> contextProvider, Provider<Flags> flagsProvider, Provider<Player> playerProvider, Provider<FeatureIdentifier> identifierProvider, Provider<FeatureContext> featureContextProvider)
  {
    // Each invocation allocates a separate factory; nothing is memoized.
    return new NavigationHandlerFactory(membersInjector, contextProvider, flagsProvider, playerProvider, identifierProvider, featureContextProvider);
  }
  
  @Override
  public final Object get()
  {
    // All providers are called again on each get(), giving a new handler per call. Member
    // injection is applied only after construction, so the constructor sees uninjected fields.
    return MembersInjectors.injectMembers(this.membersInjector, new LegacyBaseNavigationHandler(this.context.get(), this.flags.get(), this.player.get(), this.identifier.get(), this.sessionProvider.get()));
  }
}
