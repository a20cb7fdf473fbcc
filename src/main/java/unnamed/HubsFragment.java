package unnamed;

/** A hubs page fragment (see {@link HubsFragmentBase}). */
public abstract class HubsFragment extends HubsFragmentBase implements HubsFragmentContract, FeatureContext {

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
    }

    /** Gives the page its members from the host's injector; nothing by default. */
    protected void injectWith(LegacyInjector injector) {
    }

    /** Same as injectWith, under the name some pages use; nothing by default. */
    protected void inject(LegacyInjector injector) {
    }
}
