package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.service.session.SessionState;
import com.spotify.mobile.android.util.ui.BadgesFactory;

import dagger.android.AndroidInjector;

/**
 * Makes the injectors of the porcelain pages: each fills a page's fields when the page is
 * attached (see PorcelainFragment.injectDependencies). Shared services come from the
 * ServiceLocator; per-page objects are made for the page.
 */
public class ViewFactory {

    /** The start page's injector: banner, freshness store, flags, queue, settings, badges, config. */
    public AndroidInjector<StartPageFragment> createStartPageInjector(FragmentModule module) {
        return new AndroidInjector<StartPageFragment>() {
            @Override
            public void inject(final StartPageFragment fragment) {
                final Context context = fragment.getContext();
                RecentlyPlayedFragmentInjector.create(
                        provider(bannerPresenter(fragment)),
                        provider(new ItemHolder(new FreshItemStore(new FreshItemCache(
                                ServiceLocator.get(PreferencesProvider2.class).get(context),
                                ServiceLocator.get(SessionManager.class).getObjectMapperBuilder().build())))),
                        provider(FlagsHelper.getFlags(fragment)),
                        provider(new PlaybackQueue()),
                        provider(ServiceLocator.get(SettingsStore2.class)),
                        provider(new BadgesFactory()),
                        provider(new ConfigResolver())).injectMembers(fragment);
            }
        };
    }

    private static <T> javax.inject.Provider<T> provider(final T value) {
        return new javax.inject.Provider<T>() {
            @Override
            public T get() {
                return value;
            }
        };
    }

    /**
     * The banner shown above the page: the registered presenter, else the partner bundling banner
     * (PlaceboBannerPresenter: its flags and the session's product type decide whether it shows).
     */
    private static BannerPresenter bannerPresenter(StartPageFragment fragment) {
        if (ServiceLocator.has(BannerPresenter.class)) {
            return ServiceLocator.get(BannerPresenter.class);
        }
        Context context = fragment.getContext();
        return new PlaceboBannerPresenter(context, rx.android.schedulers.AndroidSchedulers.mainThread(),
                new BannerController(new BannerContext(context), new EventLauncher(context),
                        new BannerStore(new ObjectMapper(), ServiceLocator.get(PreferencesProvider2.class).get(context)),
                        new EventSender()),
                new BannerSessionState(FlagsHelper.getFlags(fragment)));
    }

    /** Shows no banner: the page's space stays free. */
    static final BannerPresenter NO_BANNER = new BannerPresenter() {
        @Override
        public void onDestroyView() {
        }

        @Override
        public void attach(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
        }

        @Override
        public void onSessionStateChanged(SessionState sessionState) {
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onStop() {
        }
    };
}
