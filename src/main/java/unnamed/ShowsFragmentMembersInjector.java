/*
 * Injects a ShowFormatListFragment. injectMembers sets its presenter, hands seven providers to the
 * static helpers of PlaylistFragmentMembersInjector, and sets usePlaceholder from a Boolean
 * provider. All nine providers are fixed when create builds the injector, and each injection asks
 * the presenter and Boolean providers for a fresh value. The constructor checks every provider for
 * null only when assertions are enabled for this class, so with assertions off a null provider is
 * stored without complaint.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.ui.actions.LegacyPlayerActions;
import com.spotify.mobile.android.util.SortOption;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class ShowsFragmentMembersInjector
  implements MembersInjector<ShowFormatListFragment>
{
  /**
   * True when assertions are disabled for this class, as set by the static block. The
   * constructor's checks run only when it is false.
   */
  private static boolean assertionsEnabled;
  /**
   * Read into the fragment's usePlaceholder field on each injection. A null Boolean from it would
   * throw NullPointerException on unboxing.
   */
  private final Provider<Boolean> showFlagProvider;
  private final Provider<String> contextUriProvider;
  private final Provider filterDataProvider;
  private final Provider<BitmapLoader> imageLoaderProvider;
  private final Provider<LegacyPlayerActions> legacyPlayerActionsProvider;
  /**
   * Supplies the presenter that injectMembers sets on the fragment through
   * PresenterFragment.setPresenter.
   */
  private final Provider<PlaylistPresenter> presenterProvider;
  private final Provider<Flags> flagsProvider;
  private final Provider<SponsoredContext> sponsorshipProvider;
  private final Provider<SortOption> sortOptionProvider;

  /**
   * Sets the flag from desiredAssertionStatus inverted, so assertions disabled gives true.
   */
  static
  {
    boolean enabled;
    if (!ShowsFragmentMembersInjector.class.desiredAssertionStatus()) {
		enabled = true;
	} else {
    	enabled = false;
	}
    assertionsEnabled = enabled;
  }

  /**
   * Parameter order differs from the field declaration order. create passes its arguments straight
   * through in this order, so match fields by name.
   */
  private ShowsFragmentMembersInjector(Provider<PlaylistPresenter> presenterProvider,
                                       Provider<Flags> flagsProvider,
                                       Provider<SortOption> sortOptionProvider,
                                       Provider<BitmapLoader> imageLoaderProvider,
                                       Provider filterDataProvider,
                                       Provider<LegacyPlayerActions> legacyPlayerActionsProvider,
                                       Provider<SponsoredContext> sponsorshipProvider,
                                       Provider<String> contextUriProvider,
                                       Provider<Boolean> showFlagProvider)
  {
    if (!assertionsEnabled)
      if (presenterProvider == null)
        throw new AssertionError();
    this.presenterProvider = presenterProvider;
    if (!assertionsEnabled)
      if (flagsProvider == null)
        throw new AssertionError();
    this.flagsProvider = flagsProvider;
    if (!assertionsEnabled)
      if (sortOptionProvider == null)
        throw new AssertionError();
    this.sortOptionProvider = sortOptionProvider;
    if (!assertionsEnabled)
      if (imageLoaderProvider == null)
        throw new AssertionError();
    this.imageLoaderProvider = imageLoaderProvider;
    if (!assertionsEnabled)
      if (filterDataProvider == null)
        throw new AssertionError();
    this.filterDataProvider = filterDataProvider;
    if (!assertionsEnabled)
      if (legacyPlayerActionsProvider == null)
        throw new AssertionError();
    this.legacyPlayerActionsProvider = legacyPlayerActionsProvider;
    if (!assertionsEnabled)
      if (sponsorshipProvider == null)
        throw new AssertionError();
    this.sponsorshipProvider = sponsorshipProvider;
    if (!assertionsEnabled)
      if (contextUriProvider == null)
        throw new AssertionError();
    this.contextUriProvider = contextUriProvider;
    if (!assertionsEnabled)
      if (showFlagProvider == null)
        throw new AssertionError();
    this.showFlagProvider = showFlagProvider;
  }

  /**
   * Arguments pass to the constructor in the same order. filterDataProvider is a raw Provider, so a
   * wrongly typed provider passed in that slot still compiles.
   */
  public static MembersInjector<ShowFormatListFragment> create(Provider<PlaylistPresenter> presenterProvider,
                                                   Provider<Flags> flagsProvider,
                                                   Provider<SortOption> sortOptionProvider,
                                                   Provider<BitmapLoader> imageLoaderProvider,
                                                   Provider filterDataProvider,
                                                   Provider<LegacyPlayerActions> legacyPlayerActionsProvider,
                                                   Provider<SponsoredContext> sponsorshipProvider,
                                                   Provider<String> contextUriProvider,
                                                   Provider<Boolean> showFlagProvider)
  {
    return new ShowsFragmentMembersInjector(presenterProvider, flagsProvider, sortOptionProvider, imageLoaderProvider, filterDataProvider, legacyPlayerActionsProvider, sponsorshipProvider, contextUriProvider, showFlagProvider);
  }

  @Override
  public final void injectMembers(ShowFormatListFragment instance)
  {
    // A null fragment is rejected before any provider is touched. The presenter step that follows
    // casts to PresenterFragment to reach setPresenter, and it gets a new presenter from its
    // provider each time.
    if (instance == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    ((PresenterFragment)instance).setPresenter(this.presenterProvider.get());
    // These seven helper calls pass the providers themselves, not their values, so the helpers
    // decide when get is called.
    PlaylistFragmentMembersInjector.injectFlags(instance, this.flagsProvider);
    PlaylistFragmentMembersInjector.injectSortOption(instance, this.sortOptionProvider);
    PlaylistFragmentMembersInjector.injectImageLoader(instance, this.imageLoaderProvider);
    PlaylistFragmentMembersInjector.injectFilterData(instance, this.filterDataProvider);
    PlaylistFragmentMembersInjector.injectPlayerActions(instance, this.legacyPlayerActionsProvider);
    PlaylistFragmentMembersInjector.injectSponsorship(instance, this.sponsorshipProvider);
    PlaylistFragmentMembersInjector.injectContextUri(instance, this.contextUriProvider);
    // usePlaceholder is assigned last, directly on the field, from a Boolean fetched during this
    // injection.
    instance.usePlaceholder = this.showFlagProvider.get().booleanValue();
  }
}
