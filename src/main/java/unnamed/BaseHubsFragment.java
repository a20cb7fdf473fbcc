package unnamed;

import android.support.v4.app.Fragment;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.hubframework.HubsManager;
import com.spotify.mobile.android.hubframework.HubsViewBinder;
import com.spotify.mobile.android.hubframework.delegates.HubsContentOperation;
import com.spotify.mobile.android.ui.NavigationItem;
import com.spotify.mobile.android.ui.NavigationItem.NavigationGroup;
import com.spotify.music.spotlets.FeatureIdentifier;
import javax.inject.Provider;

import rx.Observable;

/**
 * Base for hubs pages in the precache navigation group. Subclasses supply the view model through
 * createViewModel.
 */
abstract class BaseHubsFragment extends HubsFragmentBase implements HubsPageOptions, FragmentCallbacks, FlagsSource, NavigationItem, FeatureContext, HubsFragmentContract, LifecycleSource {
    private final LifecycleListeners lifecycleListeners = new LifecycleListeners();

    /** Tells the listener of the page's start, resume, pause, stop and destroy. */
    @Override
    public void register(LifecycleBase listener) {
        lifecycleListeners.register(listener);
    }

    @Override
    public void unregister(LifecycleBase listener) {
        lifecycleListeners.unregister(listener);
    }

    /**
     * Gives a precache page its members from the precache injector (see PrecacheInjector); other
     * pages get theirs elsewhere.
     */
    protected void injectDependencies(PlaylistSyncComponentFactory component, FragmentModule module) {
    }

    @Override
    public void onAttach(android.content.Context context) {
        Provider<CurationPageSource> pageLogger = new Provider<CurationPageSource>() {
            @Override
            public CurationPageSource get() {
                return null;
            }
        };
        if (context instanceof com.spotify.music.MainActivity
                && ((com.spotify.music.MainActivity) context).getComponent() instanceof ActivityComponentImpl) {
            pageLogger = ((ActivityComponentImpl) ((com.spotify.music.MainActivity) context).getComponent()).curationPageSourceProvider;
        }
        injectDependencies(new PrecacheInjector(pageLogger), null);
        bindComponents(new ComponentBinder(context), new FragmentModule(this));
        super.onAttach(context);
    }

    /** The page's hubs configuration: the default command handling. */
    protected HubsConfiguration getHubsEnvironment() {
        return HubsConfiguration.DEFAULT;
    }

    /** The page's presenter: the source of its models and what shows them. */
    protected PagePresenter getPresenter() {
        return new PagePresenter(getHubsPresenter());
    }

    /** A hubs page's presenter, seen from the page. */
    protected static final class PagePresenter {
        public final ViewModelSource viewModelSource;

        PagePresenter(com.spotify.mobile.android.hubframework.HubsPresenter presenter) {
            this.viewModelSource = new ViewModelSource(presenter);
        }
    }

    /** Tells listeners of each model the page shows; its renderer shows the current model again. */
    protected static final class ViewModelSource {
        private final com.spotify.mobile.android.hubframework.HubsPresenter presenter;
        private final java.util.Map<HubsViewModelListener, HubsModelCallbacks> callbacks = new java.util.HashMap<>();
        public final Renderer renderer;

        ViewModelSource(com.spotify.mobile.android.hubframework.HubsPresenter presenter) {
            this.presenter = presenter;
            this.renderer = new Renderer(presenter);
        }

        public void addListener(final HubsViewModelListener listener) {
            if (presenter == null || callbacks.containsKey(listener)) {
                return;
            }
            HubsModelCallbacks callback = new HubsModelCallbacks() {
                @Override
                public void onSuccess(HubsViewModel model) {
                    listener.onViewModelLoaded(model);
                }

                @Override
                public void onError(Throwable throwable) {
                }
            };
            callbacks.put(listener, callback);
            presenter.addModelCallback(callback);
        }

        public void removeListener(HubsViewModelListener listener) {
            HubsModelCallbacks callback = callbacks.remove(listener);
            if (presenter != null && callback != null) {
                presenter.removeModelCallback(callback);
            }
        }
    }

    /** Shows the page's current model again (its transforms run again). */
    protected static final class Renderer {
        private final com.spotify.mobile.android.hubframework.HubsPresenter presenter;

        Renderer(com.spotify.mobile.android.hubframework.HubsPresenter presenter) {
            this.presenter = presenter;
        }

        public void render() {
            if (presenter != null && presenter.getViewModel() != null) {
                presenter.render(presenter.getViewModel());
            }
        }
    }

    /** The hubs components every precache page can show (the glue rows, cards and headers). */
    protected ViewBinderLookup getComponentRegistry() {
        return GlueBinders.binders();
    }

    /** A page whose config sets no loader is loaded through createViewModel. */
    @Override
    protected com.spotify.mobile.android.hubframework.delegates.HubsContentOperation contentOperation(BinderConfig config) {
        if (config.contentOperation == com.spotify.mobile.android.hubframework.delegates.HubsContentOperation.DEFAULT) {
            return createContentOperation();
        }
        return config.contentOperation;
    }

    /** Gives the page its members from its activity (on attach); nothing by default. */
    protected void bindComponents(ComponentBinder binder, FragmentModule fragmentModule) {
    }

    /** What the page's view logging tracks: the page itself. */
    protected CellTracker getCellTracker() {
        return this;
    }

    /** Gives the page its members from the hub's component; nothing by default. */
    protected void bindHubs(HubsBinder hubsBinder, FragmentModule fragmentModule) {
    }

    @Override
    public HubsManager getHubsManager() {
        return super.getHubsManager();
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public HubsViewBinder getHubsViewBinder() {
        return super.getHubsViewBinder();
    }

    final HubsContentOperation createContentOperation() {
        // The key is handed to ViewModelErrorLogger, which logs any Throwable it receives together
        // with that key.
        return new HubsContentOperationImpl(HubsComponents.create(new HubsContentAction() {
            @Override
            protected final Observable<? extends HubsViewModel> load(String key, HubsContentOperation.TriggerInfo triggerInfo) {
                return createViewModel(key).doOnError(new ViewModelErrorLogger(key));
            }
        }, getString(2131362634), getString(2131362633)));
    }

    /** The page of the key: by default the hubs page at the key (a uri), requested through the router. */
    Observable<? extends HubsViewModel> createViewModel(String key) {
        return new com.spotify.cosmos.android.RxTypedResolver<com.spotify.mobile.android.hubframework.model.json.HubsJsonViewModel>(
                com.spotify.mobile.android.hubframework.model.json.HubsJsonViewModel.class,
                ServiceLocator.get(com.spotify.cosmos.android.RxResolver.class))
                .resolve(com.spotify.mobile.android.cosmos.RequestBuilder.get(key).build());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Loading is cancelled on every pause and restarted with getQuery() on every resume, so
        // each resume triggers a new load.
        getHubsManager().contentLoader.cancel();
        lifecycleListeners.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getHubsManager().load(getQuery());
        lifecycleListeners.onResume();
    }

    /**
     * Subclasses override this to change the query used on resume.
     */
    String getQuery() {
        return "";
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with onStop, so PrecacheSnackBar is active only between start and stop.
        PrecacheSnackBar.setActive(getContext(), true);
        lifecycleListeners.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        PrecacheSnackBar.setActive(getContext(), false);
        lifecycleListeners.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        lifecycleListeners.onDestroy();
    }

    @Override
    public FeatureIdentifier getFeatureIdentifier() {
        return FeatureIdentifiers.MO_PRECACHE;
    }

    /** What the page's porcelain pages are loaded for (their models' source): the page's view URI. */
    String createPageConfig(android.content.Context context, Flags flags) {
        return getViewUriString();
    }

    @Override
    public String getViewUriString() {
        return getViewUri().toString();
    }

    /** Same as getViewUriString. */
    public String getUriString() {
        return getViewUriString();
    }

    public NavigationGroup getNavigationGroup() {
        return NavigationGroup.PRECACHE;
    }

    @Override
    public Flags getFlags() {
        return FlagsHelper.getFlags(this);
    }
}
