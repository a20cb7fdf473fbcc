/*
 * Gives the offline playlist fragment its eight collaborators. The static create factory stores
 * one Provider for each package-private field, and injectFields calls get() on each one and
 * assigns the result. If assertions are enabled for this class, the constructor rejects any null
 * provider with AssertionError. If they are disabled, no check runs and a null provider fails only
 * when injection happens.
 */
package unnamed;

import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import javax.inject.Provider;

public final class OfflinePlaylistFragmentMembersInjector implements FieldInjector<OfflinePlaylistFragment> {
  /**
   * True when the class was loaded without assertions enabled; each null check below is skipped in
   * that case.
   */
  private static boolean assertionsDisabled;
  private final Provider<Resolver> resolver;
  private final Provider<Player> player;
  private final Provider<PlaybackRestarter> stopController;
  private final Provider<CachedPlaylistOfflineMapper> trackListFactory;
  private final Provider<OfflineStateFetcher> playlistSource;
  private final Provider<OfflineFlagProvider> subscriptionLoader;
  private final Provider<PrecacheResources> localStrings;
  private final Provider<CurationPageSource> impressionLogger;
  
  static {
	  // z is the negation of desiredAssertionStatus: with assertions enabled it is false, so the
	  // checks run.
	  boolean z;
	  if (!OfflinePlaylistFragmentMembersInjector.class.desiredAssertionStatus()) {
		  z = true;
	  } else {
		  z = false;
	  }
	  assertionsDisabled = z;
  }
  
  private OfflinePlaylistFragmentMembersInjector(Provider<Resolver> resolver,
                                              Provider<Player> player,
                                              Provider<PlaybackRestarter> stopController,
                                              Provider<CachedPlaylistOfflineMapper> trackListFactory, 
                                              Provider<OfflineStateFetcher> playlistSource, 
                                              Provider<OfflineFlagProvider> subscriptionLoader,
                                              Provider<PrecacheResources> localStrings, 
                                              Provider<CurationPageSource> impressionLogger) {
	  // z2 stays true unless assertions are enabled and the last provider is null. The last field
	  // is assigned only on the true path; otherwise AssertionError is thrown after the seven
	  // earlier fields have been set.
	  boolean z2 = true;
	  if (!assertionsDisabled) {
		  if (resolver == null) {
			  throw new AssertionError();
		  }
	  }
	
	  this.resolver = resolver;
	  
	  if (!assertionsDisabled) {
		  if (player == null) {
			  throw new AssertionError();
		  }
	  }
	  
	  this.player = player;
	
	  if (!assertionsDisabled) {
		  if (stopController == null) {
			  throw new AssertionError();
		  }
	  }
	  
	  this.stopController = stopController;
	  
	  if (!assertionsDisabled) {
		  if (trackListFactory == null) {
			  throw new AssertionError();
		  }
	  }
	  
	  this.trackListFactory = trackListFactory;
	  
	  if (!assertionsDisabled) {
		  if (playlistSource == null) {
			  throw new AssertionError();
		  }
	  }
	  
	  this.playlistSource = playlistSource;
	  
	  if (!assertionsDisabled) {
		  if (subscriptionLoader == null) {
			  throw new AssertionError();
		  }
	  }
	  
	  this.subscriptionLoader = subscriptionLoader;
	  
	  if (!assertionsDisabled) {
		  if (localStrings == null) {
			  throw new AssertionError();
		  }
	  }
	  
	  this.localStrings = localStrings;
	  
	  if (!assertionsDisabled) {
		  if (impressionLogger == null) {
			  z2 = false;
		  }
	  }
	  
	  if (z2) {
		  this.impressionLogger = impressionLogger;
		  return;
	  }
	  throw new AssertionError();
  }
  
  /**
   * The constructor is private, so this is the only way to build an injector.
   */
  public static FieldInjector<OfflinePlaylistFragment> create(
		  Provider<Resolver> resolver,
		  Provider<Player> player,
		  Provider<PlaybackRestarter> stopController, 
		  Provider<CachedPlaylistOfflineMapper> trackListFactory,
		  Provider<OfflineStateFetcher> playlistSource,
		  Provider<OfflineFlagProvider> subscriptionLoader,
		  Provider<PrecacheResources> localStrings,
		  Provider<CurationPageSource> impressionLogger) {
	  return new OfflinePlaylistFragmentMembersInjector(resolver, player, stopController, trackListFactory, playlistSource, subscriptionLoader, localStrings, impressionLogger);
  }
  
  @Override
  public final void injectFields(Object object) {
	  // The cast runs before the null check, so null still reaches the NullPointerException below,
	  // while an object of another type fails first with ClassCastException.
	  OfflinePlaylistFragment instance = (OfflinePlaylistFragment) object;
	  if (instance == null) {
		  throw new NullPointerException("Cannot inject members into a null reference");
	  }
	  
	  // get() is called once per field on each injection, so repeated injectFields calls take
	  // whatever each provider returns at that time.
	  instance.resolver = resolver.get();
	  instance.player = player.get();
	  instance.stopController = stopController.get();
	  instance.trackListFactory = trackListFactory.get();
	  instance.playlistSource = playlistSource.get();
	  instance.subscriptionLoader = subscriptionLoader.get();
	  instance.localStrings = localStrings.get();
	  instance.impressionLogger = impressionLogger.get();
  }
}
