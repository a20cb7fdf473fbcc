/*
 * Dagger MembersInjector for StartPageFragment, built from javax.inject Providers. create takes
 * seven providers, and the private constructor checks each for null when Java assertions are
 * enabled before storing it. injectMembers later calls get on each provider and assigns the value
 * to the matching fragment field. Instances come only through create, and injection needs a
 * non-null fragment.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.util.ui.BadgesFactory;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Member injector for StartPageFragment. Each call to injectMembers fills seven fields from their
 * providers.
 */
public final class RecentlyPlayedFragmentInjector implements MembersInjector<StartPageFragment>
{
    /**
     * True when assertions are disabled for this class; the constructor's null checks are then
     * skipped and null providers are stored unchecked.
     */
    private static boolean assertionsDisabled;
    private final Provider<ConfigResolver> configResolverProvider;
    private final Provider<SettingsStore2> settingsStoreProvider;
    private final Provider<PlaybackQueue> playbackQueueProvider;
    private final Provider<BadgesFactory> badgesFactoryProvider;
    private final Provider<Flags> flagsProvider;
    /**
     * Supplies the fragment's freshnessIndicatorController field.
     */
    private final Provider<ItemHolder> itemHolderProvider;
    /**
     * Supplies the fragment's bannerPresenter field.
     */
    private final Provider<BannerPresenter> imageCacheProvider;

    static
    {
        // Computed once at class initialization from the assertion setting the runtime reports for
        // this class.
        boolean z = !RecentlyPlayedFragmentInjector.class.desiredAssertionStatus();
        assertionsDisabled = z;
    }

    private RecentlyPlayedFragmentInjector(Provider<BannerPresenter> imgProvider,
                                           Provider<ItemHolder> itemHolderProvider,
                                           Provider<Flags> flagsProvider,
                                           Provider<PlaybackQueue> playbackQueueProvider,
                                           Provider<SettingsStore2> settingsStoreProvider,
                                           Provider<BadgesFactory> badgesFactoryProvider,
                                           Provider<ConfigResolver> configResolverProvider)
    {
        // Each check throws AssertionError only when assertions are enabled, so construction stops
        // at the first null provider in parameter order.
        if (!(assertionsDisabled || imgProvider != null))
        {
            throw new AssertionError();
        }

        this.imageCacheProvider = imgProvider;

        if (!(assertionsDisabled || itemHolderProvider != null))
        {
            throw new AssertionError();
        }

        this.itemHolderProvider = itemHolderProvider;

        if (!(assertionsDisabled || flagsProvider != null))
        {
            throw new AssertionError();
        }

        this.flagsProvider = flagsProvider;

        if (!(assertionsDisabled || playbackQueueProvider != null))
        {
            throw new AssertionError();
        }

        this.playbackQueueProvider = playbackQueueProvider;

        if (!(assertionsDisabled || settingsStoreProvider != null))
        {
            throw new AssertionError();
        }

        this.settingsStoreProvider = settingsStoreProvider;

        if (!(assertionsDisabled || badgesFactoryProvider != null))
        {
            throw new AssertionError();
        }

        this.badgesFactoryProvider = badgesFactoryProvider;

        if (!(assertionsDisabled || configResolverProvider != null))
        {
            throw new AssertionError();
        }

        this.configResolverProvider = configResolverProvider;
    }

    /**
     * Providers are matched by position, and the seven parameter types are all different, so
     * swapping two arguments would not compile.
     */
    public static MembersInjector<StartPageFragment> create(
            Provider<BannerPresenter> imgProvider,
            Provider<ItemHolder> itemHolderProvider,
            Provider<Flags> flagsProvider,
            Provider<PlaybackQueue> playbackQueueProvider,
            Provider<SettingsStore2> settingsStoreProvider,
            Provider<BadgesFactory> badgesFactoryProvider,
            Provider<ConfigResolver> configResolverProvider)
    {
        return new RecentlyPlayedFragmentInjector(
                imgProvider, itemHolderProvider, flagsProvider, playbackQueueProvider, settingsStoreProvider, badgesFactoryProvider, configResolverProvider);
    }

    @Override
    public final void injectMembers(StartPageFragment object)
    {
        StartPageFragment recentlyPlayedFragment = object;
        // A null fragment gets a NullPointerException, and no provider is called.
        if (recentlyPlayedFragment != null)
        {
            // get is called once per provider on each injection, so whether the fragment receives
            // a shared or new instance depends on that provider.
            recentlyPlayedFragment.bannerPresenter = imageCacheProvider.get();
            recentlyPlayedFragment.freshnessIndicatorController = itemHolderProvider.get();
            recentlyPlayedFragment.flags = flagsProvider.get();
            recentlyPlayedFragment.playbackQueue = playbackQueueProvider.get();
            recentlyPlayedFragment.settingsStore = settingsStoreProvider.get();
            recentlyPlayedFragment.badgesFactory = badgesFactoryProvider.get();
            recentlyPlayedFragment.configResolver = configResolverProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
