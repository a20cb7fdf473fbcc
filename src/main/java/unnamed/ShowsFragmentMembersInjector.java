package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.ui.actions.LegacyPlayerActions;
import com.spotify.mobile.android.util.SortOption;

/**
 * Injects a ShowFormatListFragment. The presenter and show-flag providers are read on every
 * injection; the other providers are handed on as providers.
 */
public final class ShowsFragmentMembersInjector
  implements pqa<ShowFormatListFragment>
{
  /**
   * True when this class does not desire assertions. The constructor's null checks run only while
   * this is false.
   */
  private static boolean assertionsEnabled;
  private final qvv<Boolean> showFlagProvider;
  private final qvv<String> contextUriProvider;
  private final qvv filterDataProvider;
  private final qvv<BitmapLoader> imageLoaderProvider;
  private final qvv<LegacyPlayerActions> legacyPlayerActionsProvider;
  private final qvv<PlaylistPresenter> presenterProvider;
  private final qvv<Flags> flagsProvider;
  private final qvv<SponsorshipEntity> sponsorshipProvider;
  private final qvv<SortOption> sortOptionProvider;

  /**
   * Evaluated once when the class loads, so the null-check behavior stays fixed for the life of
   * the class.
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
   * Every provider must be non-null. With assertions desired, the first null throws AssertionError
   * and no injector is created.
   */
  private ShowsFragmentMembersInjector(qvv<PlaylistPresenter> presenterProvider,
                                       qvv<Flags> flagsProvider,
                                       qvv<SortOption> sortOptionProvider,
                                       qvv<BitmapLoader> imageLoaderProvider,
                                       qvv filterDataProvider,
                                       qvv<LegacyPlayerActions> legacyPlayerActionsProvider,
                                       qvv<SponsorshipEntity> sponsorshipProvider,
                                       qvv<String> contextUriProvider,
                                       qvv<Boolean> showFlagProvider)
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
   * Arguments pass to the constructor in the same order. filterDataProvider is a raw qvv, so a
   * wrongly typed provider passed in that slot still compiles.
   */
  public static pqa<ShowFormatListFragment> create(qvv<PlaylistPresenter> presenterProvider,
                                                   qvv<Flags> flagsProvider,
                                                   qvv<SortOption> sortOptionProvider,
                                                   qvv<BitmapLoader> imageLoaderProvider,
                                                   qvv filterDataProvider,
                                                   qvv<LegacyPlayerActions> legacyPlayerActionsProvider,
                                                   qvv<SponsorshipEntity> sponsorshipProvider,
                                                   qvv<String> contextUriProvider,
                                                   qvv<Boolean> showFlagProvider)
  {
    return new ShowsFragmentMembersInjector(presenterProvider, flagsProvider, sortOptionProvider, imageLoaderProvider, filterDataProvider, legacyPlayerActionsProvider, sponsorshipProvider, contextUriProvider, showFlagProvider);
  }

  /**
   * Sets the presenter first, then the shared playlist-fragment members, and the layout flag last.
   * A null instance throws before any provider is read.
   */
  @Override
  public final void a(ShowFormatListFragment instance)
  {
    if (instance == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    ((PresenterFragment)instance).setPresenter((PlaylistPresenter)this.presenterProvider.get());
    PlaylistFragmentMembersInjector.injectFlags(instance, this.flagsProvider);
    PlaylistFragmentMembersInjector.injectSortOption(instance, this.sortOptionProvider);
    PlaylistFragmentMembersInjector.injectImageLoader(instance, this.imageLoaderProvider);
    PlaylistFragmentMembersInjector.injectFilterData(instance, this.filterDataProvider);
    PlaylistFragmentMembersInjector.injectPlayerActions(instance, this.legacyPlayerActionsProvider);
    PlaylistFragmentMembersInjector.injectSponsorship(instance, this.sponsorshipProvider);
    PlaylistFragmentMembersInjector.injectContextUri(instance, this.contextUriProvider);
    // A null Boolean from the provider throws NullPointerException when unboxed, after the earlier
    // members have already been set.
    instance.showsLayoutMode = ((Boolean)this.showFlagProvider.get()).booleanValue();
  }
}
