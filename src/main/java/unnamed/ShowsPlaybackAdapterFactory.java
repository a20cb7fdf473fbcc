/*
 * Builds a new ShowsPlaybackAdapter on each get call from ten providers, in the order create
 * received them, then runs the members injector over it. The adapter's constructor subscribes
 * itself to the PlayerStateSubscriber it is given, so every get call registers one more
 * player-state observer. The constructor checks all eleven arguments for null only when assertions
 * are enabled for this class.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.playlist.model.FormatListTypeHelper;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ShowsPlaybackAdapterFactory
  implements Factory<ShowsPlaybackAdapter>
{
  /**
   * True when assertions are disabled, as set by the static block, so the null checks run only
   * with assertions on.
   */
  private static boolean assertionsEnabled;
  /**
   * Unboxed in get, so a null Boolean from this provider throws NullPointerException. The value
   * decides whether buildMetadata and newOptionsBuilder take their autoPlay branches.
   */
  private final Provider<Boolean> autoPlayProvider;
  private final Provider<EpisodeFetcher> episodeFetcherProvider;
  private final Provider<Flags> flagsProvider;
  private final Provider<CurationNavigator> curationNavigatorProvider;
  private final Provider<FormatListTypeHelper> formatListTypeHelperProvider;
  /**
   * Its subscriber receives the adapter during the adapter's constructor, before the members
   * injector runs.
   */
  private final Provider<PlayerStateSubscriber> playerStateSubscriberProvider;
  /**
   * Applied to every adapter after construction through MembersInjectors.injectMembers, which
   * returns the same adapter.
   */
  private final MembersInjector<ShowsPlaybackAdapter> membersInjector;
  private final Provider<Player> playerProvider;
  /**
   * Becomes the adapter's showUri, which buildMetadata passes when resolving primary_color.
   */
  private final Provider<String> showUriProvider;
  private final Provider<PlaylistNavigator> navigatorProvider;
  /**
   * Becomes the contextUri handed to the PlaylistItemPlayer superclass.
   */
  private final Provider<String> contextUriProvider;

  static
  {
    boolean enabled;
    // Inverts desiredAssertionStatus once, at class initialisation.
    if (!ShowsPlaybackAdapterFactory.class.desiredAssertionStatus()) {
		enabled = true;
	} else {
    	enabled = false;
	}
    assertionsEnabled = enabled;
  }

  /**
   * Stores each argument after its assertion-only null check. With assertions off, a null provider
   * is kept and fails with NullPointerException when get calls it.
   */
  private ShowsPlaybackAdapterFactory(MembersInjector<ShowsPlaybackAdapter> membersInjector, Provider<Player> playerProvider, Provider<Flags> flagsProvider, Provider<Boolean> autoPlayProvider, Provider<PlaylistNavigator> navigatorProvider, Provider<EpisodeFetcher> episodeFetcherProvider, Provider<FormatListTypeHelper> formatListTypeHelperProvider, Provider<String> contextUriProvider, Provider<String> showUriProvider, Provider<CurationNavigator> curationNavigatorProvider, Provider<PlayerStateSubscriber> playerStateSubscriberProvider)
  {
    if (!assertionsEnabled)
      if (membersInjector == null)
        throw new AssertionError();
    this.membersInjector = membersInjector;
    if (!assertionsEnabled)
      if (playerProvider == null)
        throw new AssertionError();
    this.playerProvider = playerProvider;
    if (!assertionsEnabled)
      if (flagsProvider == null)
        throw new AssertionError();
    this.flagsProvider = flagsProvider;
    if (!assertionsEnabled)
      if (autoPlayProvider == null)
        throw new AssertionError();
    this.autoPlayProvider = autoPlayProvider;
    if (!assertionsEnabled)
      if (navigatorProvider == null)
        throw new AssertionError();
    this.navigatorProvider = navigatorProvider;
    if (!assertionsEnabled)
      if (episodeFetcherProvider == null)
        throw new AssertionError();
    this.episodeFetcherProvider = episodeFetcherProvider;
    if (!assertionsEnabled)
      if (formatListTypeHelperProvider == null)
        throw new AssertionError();
    this.formatListTypeHelperProvider = formatListTypeHelperProvider;
    if (!assertionsEnabled)
      if (contextUriProvider == null)
        throw new AssertionError();
    this.contextUriProvider = contextUriProvider;
    if (!assertionsEnabled)
      if (showUriProvider == null)
        throw new AssertionError();
    this.showUriProvider = showUriProvider;
    if (!assertionsEnabled)
      if (curationNavigatorProvider == null)
        throw new AssertionError();
    this.curationNavigatorProvider = curationNavigatorProvider;
    if (!assertionsEnabled)
      if (playerStateSubscriberProvider == null)
        throw new AssertionError();
    this.playerStateSubscriberProvider = playerStateSubscriberProvider;
  }

  /**
   * Argument order matches the constructor. contextUriProvider and showUriProvider share the type
   * Provider<String>, so swapping them still compiles but swaps the two URIs.
   */
  public static Factory<ShowsPlaybackAdapter> create(MembersInjector<ShowsPlaybackAdapter> membersInjector, Provider<Player> playerProvider, Provider<Flags> flagsProvider, Provider<Boolean> autoPlayProvider, Provider<PlaylistNavigator> navigatorProvider, Provider<EpisodeFetcher> episodeFetcherProvider, Provider<FormatListTypeHelper> formatListTypeHelperProvider, Provider<String> contextUriProvider, Provider<String> showUriProvider, Provider<CurationNavigator> curationNavigatorProvider, Provider<PlayerStateSubscriber> playerStateSubscriberProvider)
  {
    return new ShowsPlaybackAdapterFactory(membersInjector, playerProvider, flagsProvider, autoPlayProvider, navigatorProvider, episodeFetcherProvider, formatListTypeHelperProvider, contextUriProvider, showUriProvider, curationNavigatorProvider, playerStateSubscriberProvider);
  }

  @Override
  public final ShowsPlaybackAdapter get()
  {
    // All ten providers are queried left to right before the adapter is constructed, and autoPlay
    // is unboxed in the third slot.
    return MembersInjectors.injectMembers(this.membersInjector, new ShowsPlaybackAdapter(this.playerProvider.get(), this.flagsProvider.get(), this.autoPlayProvider.get().booleanValue(), this.navigatorProvider.get(), this.episodeFetcherProvider.get(), this.formatListTypeHelperProvider.get(), this.contextUriProvider.get(), this.showUriProvider.get(), this.curationNavigatorProvider.get(), this.playerStateSubscriberProvider.get()));
  }
}
