package unnamed;

/**
 * A hubs page fragment (see {@link HubsFragmentBase}). It tells registered listeners about its
 * lifecycle (it is the cell tracker of its views) and gives its page's models to listeners through
 * its presenter's connector (see getPresenter).
 */
public abstract class HubsFragment extends HubsFragmentBase implements HubsFragmentContract, FeatureContext, CellTracker {
    private final LifecycleListeners lifecycleListeners = new LifecycleListeners();
    private PagePresenter pagePresenter;

    @Override
    public void register(LifecycleBase listener) {
        lifecycleListeners.register(listener);
    }

    @Override
    public void unregister(LifecycleBase listener) {
        lifecycleListeners.unregister(listener);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleListeners.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleListeners.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        lifecycleListeners.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        lifecycleListeners.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        lifecycleListeners.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(android.view.Menu menu, android.view.MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        lifecycleListeners.onCreateOptionsMenu(menu);
    }

    /** The page's presenter as the page sees it: what loads its pages and who hears of its models. */
    public PagePresenter getPresenter() {
        com.spotify.mobile.android.hubframework.HubsPresenter presenter = getHubsPresenter();
        if (pagePresenter == null) {
            pagePresenter = new PagePresenter(this, presenter);
        } else if (pagePresenter.presenter != presenter) {
            pagePresenter = new PagePresenter(this, presenter, pagePresenter.connector);
        }
        return pagePresenter;
    }

    /** Loads the page's models (setSearchQuery) and hands them on (connector). */
    public static final class PagePresenter {
        private final HubsFragmentBase fragment;
        final com.spotify.mobile.android.hubframework.HubsPresenter presenter;
        public final Connector connector;

        PagePresenter(HubsFragmentBase fragment, com.spotify.mobile.android.hubframework.HubsPresenter presenter) {
            this(fragment, presenter, new Connector());
        }

        private PagePresenter(HubsFragmentBase fragment, com.spotify.mobile.android.hubframework.HubsPresenter presenter,
                Connector connector) {
            this.fragment = fragment;
            this.presenter = presenter;
            this.connector = connector;
            if (presenter != null) {
                presenter.addModelCallback(connector);
            }
        }

        /** Loads the page at the uri (the page's request with its query). */
        public void setSearchQuery(String uri) {
            if (fragment.getHubsManager() != null) {
                fragment.getHubsManager().load(uri);
            }
        }
    }

    /**
     * The page's models: source holds the last one shown (an empty page before any); a listener is
     * told of the one held when it is added, then of each later one.
     */
    public static final class Connector implements HubsModelCallbacks {
        public final rx.subjects.BehaviorSubject<HubsViewModel> source = rx.subjects.BehaviorSubject.create(
                com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableViewModel.builder().build());
        private final java.util.List<ViewModelListener> listeners = new java.util.concurrent.CopyOnWriteArrayList<ViewModelListener>();

        /** Adds the listener (once); it is told of the current model at once, then of each later one. */
        public void addListener(ViewModelListener listener) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
                listener.onViewModelUpdated(source.getValue());
            }
        }

        public void removeListener(ViewModelListener listener) {
            listeners.remove(listener);
        }

        @Override
        public void onSuccess(HubsViewModel model) {
            source.onNext(model);
            for (ViewModelListener listener : listeners) {
                listener.onViewModelUpdated(model);
            }
        }

        @Override
        public void onError(Throwable throwable) {
        }
    }

    /** The view binder showing the page. */
    public com.spotify.mobile.android.hubframework.HubsViewBinder getViewBinder() {
        return getHubsViewBinder();
    }

    /** Gives the page its members from its activity (on attach); nothing by default. */
    protected void bindComponent(ComponentBinder binder, FragmentModule fragmentModule) {
    }

    /** The loading of the page's content through its hubs manager. */
    public static final class PageLoader {
        private final com.spotify.mobile.android.hubframework.HubsManager manager;
        /** Unsubscribing cancels the load that is running (every time it is called). */
        public final rx.Subscription subscription;

        PageLoader(final com.spotify.mobile.android.hubframework.HubsManager manager) {
            this.manager = manager;
            this.subscription = new rx.Subscription() {
                @Override
                public void unsubscribe() {
                    manager.contentLoader.cancel();
                }

                @Override
                public boolean isUnsubscribed() {
                    return !manager.contentLoader.isRunning();
                }
            };
        }

        /** Loads the page of the uri. */
        public void load(String uri) {
            manager.load(uri);
        }
    }

    /** The loader of the page's content; its view must have been created. */
    public PageLoader getPageLoader() {
        return new PageLoader(getHubsManager());
    }

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        if (getActivity() instanceof HubsPageFragment.InjectorHost) {
            LegacyInjector injector = ((HubsPageFragment.InjectorHost) getActivity()).legacyInjector(this);
            if (injector != null) {
                injectWith(injector);
                inject(injector);
            }
        }
        bindComponent(new ComponentBinder(context), null);
    }

    /** Gives the page its members from the host's injector; nothing by default. */
    protected void injectWith(LegacyInjector injector) {
    }

    /** Same as injectWith, under the name some pages use; nothing by default. */
    protected void inject(LegacyInjector injector) {
    }
}
