package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.spotify.android.flags.Flags;
import com.spotify.android.glue.patterns.prettylist.PrettyHeaderView;
import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.android.paste.widget.StickyRecyclerView;
import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.Cosmos;
import com.spotify.cosmos.android.Resolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.porcelain.PorcelainAdapter;
import com.spotify.mobile.android.porcelain.PorcelainPage;
import com.spotify.mobile.android.porcelain.collection.PorcelainCollection;
import com.spotify.mobile.android.porcelain.json.PorcelainJsonPage;
import com.spotify.mobile.android.porcelain.json.collection.PorcelainJsonImmutableLinearCollection;
import com.spotify.mobile.android.porcelain.subitem.PorcelainNavigationLink;
import com.spotify.mobile.android.service.session.SessionState;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.spotlets.FeatureIdentifier;
import com.spotify.music.spotlets.common.AbstractContentFragment;

/**
 * A screen that shows a porcelain page: it requests the page through the cosmos resolver (see
 * createRequest), parses the JSON into the page class, and renders the page's first tab as a list,
 * one row per item. Taps on items come back through the navigation callbacks: links open through
 * the app's link handling, playables play through the player.
 */
public abstract class PorcelainFragment extends AbstractContentFragment<Parcelable, View>
        implements CarouselNavigationCallbacks, FragmentCallbacks {

    /** Records the steps of a page load while it is loading (state 1). */
    public static final class PageLoadLogger {
        public int state;

        public void log(String event) {
            Logger.debug("Page load: %s", new Object[] {event});
        }
    }

    private final Class<?> pageClass;
    public final PageLoadLogger pageLoadLogger = new PageLoadLogger();
    public PorcelainAdapter adapter;
    /** The page shown, or null before the first load. */
    public Parcelable page;
    public Resolver resolver;
    public PlayerStateObserver playerStateObserver;
    private boolean animationsEnabled;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    protected PorcelainFragment(Class<?> pageClass) {
        this.pageClass = pageClass;
    }

    protected abstract Request createRequest();

    protected abstract Parcelable toParcelable(PorcelainPage page);

    protected abstract PorcelainPage toPage(Parcelable parcelable);

    public Flags getFlags() {
        return FlagsHelper.getFlags(this);
    }

    public abstract ViewUri getViewUri();

    public FeatureIdentifier getFeatureIdentifier() {
        return getPageFeatureIdentifier();
    }

    /** The feature the page's events are logged under. */
    protected FeatureIdentifier getPageFeatureIdentifier() {
        return getLogFeatureIdentifier();
    }

    /** Same as getPageFeatureIdentifier, under the name some pages use. */
    protected FeatureIdentifier getLogFeatureIdentifier() {
        return null;
    }

    @Override
    public LoggingContext2 getLoggingContext() {
        return null;
    }

    /** What the page's views are logged as; null when the page logs none. */
    public PageViewInfo getPageViewInfo() {
        return null;
    }

    @Override
    public String getTitle(Context context, Flags flags) {
        int titleRes = getTitleRes();
        return titleRes == 0 ? "" : context.getString(titleRes);
    }

    protected int getTitleRes() {
        return 0;
    }

    /** The icon shown when the page has no items. */
    protected SpotifyIconV2 getEmptyIcon() {
        return getIcon();
    }

    protected SpotifyIconV2 getIcon() {
        return null;
    }

    /** The holder factory for the page's view types; the standard types by default. */
    protected HolderFactory createViewFactory() {
        return ItemFactoryRegistry.DEFAULT;
    }

    protected AdapterUpdateListener getAdapterUpdateListener() {
        return AdapterUpdateListener.DEFAULT;
    }

    protected RecyclerView.LayoutManager createLayoutManager() {
        return new StickyRecyclerView.DynamicBottomPaddingLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    }

    /** The header view above the list, or null for none. */
    protected PrettyHeaderView createHeaderView(StickyRecyclerView list, PorcelainPage.PorcelainPageHeader header) {
        return null;
    }

    /** The rows of the page: the items of its first tab. */
    protected PorcelainCollection<?> createCollection(PorcelainPage page) {
        if (page == null || page.getSpaces().isEmpty()) {
            return PorcelainJsonImmutableLinearCollection.EMPTY;
        }
        return ((DataSetPage) page.getSpaces().get(0)).getSpace().getViews();
    }

    protected void onContentLoaded() {
    }

    protected void onSessionStateChanged(SessionState sessionState) {
    }

    protected static boolean hasConnected(SessionState sessionState) {
        return sessionState != null && sessionState.isLoggedIn();
    }

    /** Whether items animate when the page changes. */
    protected final void setAnimationsEnabled(boolean enabled) {
        animationsEnabled = enabled;
        if (contentView instanceof PorcelainContentView) {
            ((PorcelainContentView) contentView).stickyView.setItemAnimator(enabled ? new DefaultItemAnimator() : null);
        }
    }

    /** Whether the screen has a view to show the page in. */
    protected final boolean hasCards() {
        return contentView != null && adapter != null;
    }

    /** Loads the page again. */
    protected final void retrieveData() {
        dataRetrievingState = DataRetrievingState.RETRIEVING;
        loadData();
    }

    /** Follows a tapped link; returns whether it was handled. */
    protected boolean onNavigationLinkClicked(PorcelainNavigationLink link, int position, int section) {
        if (link == null || link.getUri() == null || getActivity() == null) {
            return false;
        }
        startActivity(NavigationIntents.forUri(getActivity(), link.getUri()).intent);
        return true;
    }

    /** Plays a tapped playable; returns whether it was handled. */
    protected boolean onPlayButtonClicked(RequestInfo playable, int position, int section) {
        if (playerStateObserver == null || playable == null) {
            return false;
        }
        String uri = playable.getContext() != null ? playable.getContext() : playable.getUri();
        playerStateObserver.player.play(com.spotify.mobile.android.cosmos.player.v2.PlayerContext.create(uri), com.spotify.mobile.android.cosmos.player.v2.PlayOptions.EMPTY);
        return true;
    }

    @Override
    public void onPlayableClick(RequestInfo playable, int rowPos, int colPos) {
        onPlayButtonClicked(playable, rowPos, colPos);
    }

    @Override
    public void onLinkClick(PorcelainNavigationLink link, int rowPos, int colPos) {
        onNavigationLinkClicked(link, rowPos, colPos);
    }

    /** Fills the page's injected fields; called when the page is attached. */
    protected void injectDependencies(ViewFactory viewFactory, FragmentModule module) {
    }

    /** Takes the page's members from its activity's legacy injector; nothing by default. */
    protected void registerWith(LegacyInjector injector) {
    }

    @Override
    public void onAttach(Context context) {
        injectDependencies(ServiceLocator.get(ViewFactory.class), null);
        super.onAttach(context);
        if (getActivity() instanceof HubsPageFragment.InjectorHost) {
            LegacyInjector injector = ((HubsPageFragment.InjectorHost) getActivity()).legacyInjector(this);
            if (injector != null) {
                registerWith(injector);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolver = Cosmos.getResolver(getActivity());
        resolver.connect();
        playerStateObserver = new PlayerStateObserver(MusicApplication.component(getActivity()).get(com.spotify.mobile.android.cosmos.player.v2.Player.class));
    }

    @Override
    public void onStart() {
        super.onStart();
        playerStateObserver.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        playerStateObserver.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (resolver != null) {
            resolver.destroy();
        }
    }

    /** Makes the list the page is shown in and the adapter behind it. */
    protected View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PorcelainContentView view = new PorcelainContentView(inflater.getContext());
        PorcelainAdapterBuilder builder = new PorcelainAdapterBuilder();
        builder.layoutSupplier = this;
        builder.metricsSupplier = getAdapterUpdateListener();
        builder.cacheSupplier = createViewFactory();
        adapter = builder.build(inflater.getContext());
        view.stickyView.setLayoutManager(createLayoutManager());
        view.stickyView.setAdapter(adapter);
        view.stickyView.setItemAnimator(animationsEnabled ? new DefaultItemAnimator() : null);
        return view;
    }

    @Override
    protected boolean hasContent(Parcelable data) {
        return true;
    }

    /** Shows the page in the view. */
    public void renderPage(PorcelainPage page, PorcelainView view) {
        this.page = toParcelable(page);
        RecyclerView list = view.getRecyclerView();
        if (list.getAdapter() != adapter) {
            list.setAdapter(adapter);
        }
        adapter.setCollection(createCollection(page));
        onContentLoaded();
    }

    @Override
    protected void loadData() {
        pageLoadLogger.state = 1;
        final Request request = createRequest();
        resolver.resolve(request, new Resolver.CallbackReceiver(mainHandler) {
            @Override
            protected void onResolved(Response response) {
                if (!isAdded()) {
                    return;
                }
                try {
                    if (response.getStatus() / 100 != 2) {
                        throw new IllegalStateException("Status " + response.getStatus());
                    }
                    Object parsed = ServiceLocator.get(SessionManager.class).getObjectMapperBuilder()
                            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                            .build().readValue(response.getBody(), pageClass);
                    pageLoadLogger.state = 0;
                    dataCallback.onDataLoaded(toParcelable((PorcelainPage) parsed));
                } catch (Exception e) {
                    onError(e);
                }
            }

            @Override
            protected void onError(Throwable error) {
                pageLoadLogger.state = 0;
                Logger.error(error, "Failed to load page %s", new Object[] {request.getUri()});
                if (isAdded()) {
                    dataCallback.onError();
                }
            }
        });
    }

    /** Loads a page that was fetched some other way (already parsed) into the view. */
    public void onPageLoaded(PorcelainJsonPage loadedPage) {
        dataCallback.onDataLoaded(toParcelable(loadedPage));
    }
}
