/*
 * Fills an NftNowPlayingFragment's fields: first the presenter, the orientation logger and the
 * root view through BaseFragmentInjector's helpers, then the updater field directly. Each
 * injectMembers call asks the updater provider once.
 */
package unnamed;

import android.view.View;

import javax.inject.Provider;

import dagger.MembersInjector;

/** Injects the free-tier now playing screen: the shared base fields, then its updater. */
public final class NowPlayingScreenMembersInjector implements MembersInjector<NftNowPlayingFragment> {
    private final Provider<UpsellPresenter> presenterProvider;
    private final Provider<OrientationLogger> loggerProvider;
    private final Provider<View> rootViewProvider;
    private final Provider<NowPlayingUpdater> updaterProvider;

    private NowPlayingScreenMembersInjector(Provider<UpsellPresenter> presenterProvider,
            Provider<OrientationLogger> loggerProvider, Provider<View> rootViewProvider,
            Provider<NowPlayingUpdater> updaterProvider) {
        this.presenterProvider = presenterProvider;
        this.loggerProvider = loggerProvider;
        this.rootViewProvider = rootViewProvider;
        this.updaterProvider = updaterProvider;
    }

    public static MembersInjector<NftNowPlayingFragment> create(Provider<UpsellPresenter> presenterProvider,
            Provider<OrientationLogger> loggerProvider, Provider<View> rootViewProvider,
            Provider<NowPlayingUpdater> updaterProvider) {
        return new NowPlayingScreenMembersInjector(presenterProvider, loggerProvider, rootViewProvider, updaterProvider);
    }

    @Override
    public void injectMembers(NftNowPlayingFragment fragment) {
        // Fails fast, before any provider is touched.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragmentInjector.injectPresenter(fragment, presenterProvider);
        BaseFragmentInjector.injectLogger(fragment, loggerProvider);
        BaseFragmentInjector.injectRootView(fragment, rootViewProvider);
        // Taken only after the three base fields are set, so if this provider throws, the base
        // fields stay injected.
        fragment.updater = updaterProvider.get();
    }
}
