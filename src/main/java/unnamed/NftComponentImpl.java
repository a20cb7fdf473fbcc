package unnamed;

import android.content.Context;

import com.spotify.cosmos.android.Cosmos;
import com.spotify.cosmos.android.Resolver;

import rx.Observable;

/**
 * The free-tier pages' component as the app has it: the home page gets the taste service helper,
 * the session, the event logger, the transformer that brings its pages to the main thread and the
 * loader of the recently played items (through the page's own resolver).
 */
public final class NftComponentImpl implements NftComponent {
    /** How many recently played items the home page asks for. */
    static final int RECENTLY_PLAYED_LIMIT = 20;

    @Override
    public NftFragmentInjector fragmentComponent(FragmentModule fragmentModule) {
        return new NftFragmentInjector() {
            @Override
            public void inject(NftHomeFragment fragment) {
                Context context = fragment.getActivity() != null ? fragment.getActivity() : fragment.getContext();
                Observable.Transformer<HubsViewModel, HubsViewModel> onMainThread = new Observable.Transformer<HubsViewModel, HubsViewModel>() {
                    @Override
                    public Observable<HubsViewModel> call(Observable<HubsViewModel> pages) {
                        return pages.observeOn(ServiceLocator.get(SchedulerProvider.class).getMainScheduler());
                    }
                };
                // The loader's resolver is connected at once: the page follows its items from onCreate on,
                // until its onDestroy disconnects it.
                Resolver resolver = Cosmos.getResolver(context);
                resolver.connect();
                fragment.resolver = resolver;
                RecentlyPlayedLoader loader = new RecentlyPlayedLoader(context, resolver,
                        RECENTLY_PLAYED_LIMIT, true, true, true, true);
                NftHomeFragmentMembersInjector.create(
                        InstanceProviders.of(new ServiceHelper()),
                        InstanceProviders.of(ServiceLocator.get(SessionManager.class)),
                        InstanceProviders.of(ServiceLocator.get(EventLogger.class)),
                        InstanceProviders.of(onMainThread),
                        InstanceProviders.of(loader)).injectMembers(fragment);
            }
        };
    }
}
