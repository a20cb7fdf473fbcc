/*
 * Fetches the home hubs page through the resolver, filters and indexes its components into a
 * GravityHomeAdapter, and shows them in a vertical RecyclerView. onCreate builds the adapter,
 * shows cached recently played items from preferences and subscribes to fresh ones. onStart
 * reloads the page once more than a minute has passed since the time saved in onSaveInstanceState.
 * The fragment registers itself as the adapter's navigator and onboarding listener: curation
 * returns with request code 100, and onboarding returns with 101, which triggers a reload.
 * onCreate reads the injected analytics and loader, so injection must happen before it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.spotify.android.flags.Flags;
import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.Resolver;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.instrumentation.PageIdentifiers;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableViewModel;
import com.spotify.mobile.android.hubframework.model.json.HubsJsonViewModel;
import com.spotify.mobile.android.spotlets.recentlyplayed.RecentlyPlayedItem;
import com.spotify.mobile.android.spotlets.recentlyplayed.RecentlyPlayedItems;
import com.spotify.mobile.android.ui.NavigationItem;
import com.spotify.mobile.android.ui.NavigationItem.NavigationGroup;
import com.spotify.mobile.android.ui.menus.ToolbarMenuHelper;
import com.spotify.mobile.android.util.tracking.ColdStartTracker;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris;
import com.spotify.music.spotlets.FeatureIdentifier;
import com.spotify.music.spotlets.assistedcuration.AssistedCurationActivity;
import com.spotify.music.spotlets.nft.gravity.onboarding.NftOnboardingActivity;

import java.io.IOException;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;
import rx.Observable;

public final class NftHomeFragment extends ContentFrameFragment implements NavigationItem, ContextMenuProvider, ScrollToTopTarget, AssistedCurationListener, NftOnboardingListener {

    /**
     * Preference key for the recently played list stored as JSON; onCreate reads it and
     * RecentlyPlayedLoadCallback writes it.
     */
    static final ScopedCacheKey<Object, String> recentlyPlayedKey;
    /**
     * Shared mapper that ignores unknown JSON properties and does not fail on empty beans, so
     * cached JSON with extra fields still reads back.
     */
    static final ObjectMapper objectMapper;

    private Flags flags;
    GravityHomeAdapter homeModel;
    private ViewLogger pageSession;
    RecentlyPlayedItems recentlyPlayedItems;
    private RecyclerView recyclerView;
    RecentlyPlayedLoader recentlyPlayedObservable;
    /** The loader's resolver, connected at injection and disconnected with the page in onDestroy. */
    Resolver resolver;
    /**
     * Set when curation returns a result, so the next saved state stores a last-seen time of zero
     * and the next onStart reloads.
     */
    private boolean returningFromCuration;
    ServiceHelper serviceHelper;
    SessionManager sessionManager;
    EventLogger analytics;
    Observable.Transformer<HubsViewModel, HubsViewModel> scheduler;
    /**
     * Wall-clock millis recorded when state is saved; onStart reloads only after more than 60
     * seconds have passed since then, and the initial zero forces the first reload.
     */
    private long lastSeenTime;
    private String username;

    static {
        recentlyPlayedKey = ScopedCacheKey.create("NftHomeFragment.RecentlyPlayed");
        objectMapper = ServiceLocator.get(ObjectMapperFactory.class)
            .newBuilder()
            .withDeserializationFeature(
                DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
                false
            )
            .withSerializationFeature(
                SerializationFeature.FAIL_ON_EMPTY_BEANS,
                false
            )
            .build();
    }

    /**
     * Only the username and flags go into the arguments, and onCreate reads both back from them.
     */
    public static NftHomeFragment newInstance(Flags flags, String username) {
        NftHomeFragment homeFragment = new NftHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("username", username);
        bundle.putParcelable("FlagsArgumentHelper.Flags", flags);
        homeFragment.setArguments(bundle);
        return homeFragment;
    }

    /**
     * Builds a GET request for the home URI chosen from the flags, resolves the response into a
     * JSON view model, runs it through the injected scheduler transformer and converts it to an
     * immutable model.
     */
    private Observable<HubsImmutableViewModel> fetchHubs() {
        ServiceLocator.get(GravityUris.class);
        String uri = GravityUris.getHomeUri(this.flags);
        Request request = new Request("GET", uri);
        RxTypedResolver rxTypedResolver = new RxTypedResolver(
                HubsJsonViewModel.class,
                ServiceLocator.get(RxResolver.class));
        return rxTypedResolver.resolve(request)
            .compose(this.scheduler)
            .map(new HubsModelMapper());
    }

    /**
     * Swaps the presenter's data source for a fresh fetch; checkNotNull throws if the presenter
     * has not been created yet.
     */
    private void reloadHubs() {
        Preconditions.checkNotNull(this.presenter)
            .setDataSource(fetchHubs());
    }

    @Override
    public FeatureIdentifier getFeatureIdentifier() {
        return FeatureIdentifiers.NFT_HOME;
    }

    @Override
    public LoggingContext2 getLoggingContext() {
        return LoggingContext2.create(PageIdentifiers.NFT_HOME, null);
    }

    @Override
    public void scrollToTop() {
        // Needs createContentView to have run, because recyclerView is only assigned there.
        recyclerView.scrollToPosition(0);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup viewGroup) {
        // Inflates with attachToRoot false, so the caller attaches the returned view.
        View rootView = LayoutInflater
            .from(getContext())
            .inflate(2130903240, viewGroup, false);
        recyclerView = (RecyclerView) rootView
            .findViewById(2131953316);
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                getContext());
        recyclerView.setLayoutManager(layoutManager);
        return rootView;
    }

    @Override
    public String getTitle(Context context, Flags flags) {
        return context.getString(2131363717);
    }

    @Override
    public void bindData(Parcelable data) {
        // The presenter is typed to the immutable model that fetchHubs produces.
        HubsImmutableViewModel viewModel = (HubsImmutableViewModel) data;
        GravityHomeAdapter adapter = this.homeModel;
        List<HubsComponentModel> rawComponentList = Lists.newArrayList(
                viewModel.body());
        List<HubsComponentModel> list2 = Lists
            .newArrayListWithCapacity(rawComponentList.size());
        // Banner positions are rebuilt from scratch on every bind.
        adapter.positionsByKey.clear();
        ServiceLocator.get(ArtworkModule.class);
        ArtworkModule.initialize();
        // i counts only the components that are kept, so stored positions refer to the filtered
        // list, not to the raw body.
        int i = 0;
        for (HubsComponentModel component : rawComponentList) {
            String componentId = component.componentId().id();
            if ("ono:bannerV2".equals(componentId)) {
                String pinnedKey = component.custom().string("closePrefsKey");
                // Only banners that have both a close entry and a prefs key go through the
                // dismissal timer; other banners always pass through.
                if (component.custom().get("close") != null && pinnedKey != null) {
                    CacheKey<Object, Long> cacheKey = GravityHomeAdapter.cachedKey(pinnedKey);
                    long defaultValue = 0L;
                    // The stored value encodes banner state: 0, the default, means never shown; -1
                    // means dismissed for good; any other value is the time the banner was first
                    // shown.
                    long existingValue = adapter.pinnedCache.getLong(cacheKey, defaultValue);
                    if (existingValue == -1L) {
                        continue;
                    }
                    // Once recently played items exist, the onboarding education banner is marked
                    // dismissed for good and dropped, whatever its timer says.
                    if (adapter.hasRecentlyPlayed() && "gravity-home-taste-onboarding-education[0]".equals(pinnedKey)) {
                        adapter.pinnedCache.edit()
                            .putLong(GravityHomeAdapter.cachedKey("gravity-home-taste-onboarding-education[0]"), -1L)
                            .commit();
                        continue;
                    }
                    // On first sighting the current time is recorded and the banner is kept.
                    if (existingValue == 0L) {
                        adapter.pinnedCache.edit().putLong(cacheKey, Clock.currentTimeMillis()).commit();
                    } else {
                        // Example: a banner first shown at time T and bound again at T plus 25
                        // hours exceeds the 24-hour threshold, so it is marked -1 and dropped; at
                        // T plus 23 hours it is kept.
                        long currentTime = Clock.currentTimeMillis();
                        long timeElapsed = currentTime - existingValue;
                        long finishThreshold = TimeUnit.HOURS.toMillis(24L);
                        if (timeElapsed >= finishThreshold) {
                            adapter.pinnedCache.edit().putLong(cacheKey, -1L).commit();
                            continue;
                        }
                    }
                    // Recorded only for banners that survive, using the index they will have in
                    // the filtered list.
                    adapter.positionsByKey.put(pinnedKey, i);
                }
            }
            list2.add(component);
            i++;
        }
        // Items are assigned before the search below, so sectionIndex refers to the filtered list.
        adapter.items = list2;
        List<HubsComponentModel> list3 = adapter.items;
        // Holds the index of the first recently played component, or -1 when the page has none.
        int sectionIndex = -1;
        for (int j = 0; j < list3.size(); j++) {
            if (list3.get(j)
                .componentId()
                .id()
                .equals("ono:recentlyPlayed")) {
                sectionIndex = j;
                break;
            }
        }
        adapter.sectionIndex = sectionIndex;
        // The adapter is set again on every bind, so the RecyclerView lays out the rebuilt items.
        recyclerView.setAdapter(this.homeModel);
        // pageSession exists only between a reloading onStart and onStop, so binds outside that
        // window log nothing.
        if (this.pageSession != null) {
            this.pageSession.logLoaded();
        }
    }

    @Override
    public void bindContextMenu(ContextMenuBuilder builder) {
        // Toolbar and user menu items are added only when the flags leave the toolbar menu
        // enabled.
        if (!PlaybackFlags.isToolbarMenuDisabled(this.flags)) {
            ToolbarMenuHelper.setUp(builder);
            UserMenuItem.add(builder, this.username, this.analytics);
        }
    }

    @Override
    protected final void injectDependencies(Object obj, FragmentModule fragmentModule) {
        // Narrows the untyped component to NftComponent; any other type throws ClassCastException.
        injectDependencies((NftComponent) obj, fragmentModule);
    }

    @Override
    protected final void injectDependencies(NftComponent component, FragmentModule fragmentModule) {
        component.fragmentComponent(fragmentModule).inject(this);
    }

    @Override
    public boolean isTopLevelPage() {
        return true;
    }

    @Override
    public ContentPresenter<HubsImmutableViewModel> createPresenter() {
        // The presenter starts with this fetch and the connection state stream; later reloads
        // replace its data source through reloadHubs.
        Observable<HubsImmutableViewModel> data = fetchHubs();
        ConnectionStateProvider stateProvider = ServiceLocator.get(ConnectionStateProvider.class);
        return new ContentPresenter<HubsImmutableViewModel>(this, data, stateProvider.connectionState);
    }

    @Override
    public ViewUri getViewUri() {
        return ViewUris.NFT_HOME;
    }

    @Override
    public NavigationGroup getNavigationGroup() {
        return NavigationItem.NavigationGroup.HOME;
    }

    @Override
    public void openAssistedCuration() {
        // Request code 100 is matched in onActivityResult.
        startActivityForResult(AssistedCurationActivity.createIntent(getActivity(), this.flags), 100);
    }

    @Override
    public void onActivityResult(int requestCode,
            int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so canceled results are ignored for both request codes.
        if (resultCode == -1) {
            if (requestCode == 100) {
                // A curation result carries the URI to open as its data; the same intent is then
                // started, and the flag makes the next saved state force a reload.
                String reloadTarget = data.getData().toString();
                this.serviceHelper.handleResult(reloadTarget);
                this.returningFromCuration = true;
                startActivity(data);
            } else if (requestCode == 101) {
                // A successful onboarding result fetches the hub page again.
                reloadHubs();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs a cold-start step for this page before the rest of onCreate runs.
        ColdStartTracker coldStartTracker = ColdStartTracker.getInstance();
        String pageName = "nft_view";
        String pageStage = "";
        Clock clock = Clock.INSTANCE;
        long uptimeMs = Clock.elapsedRealtime();
        int totalWorkItems = 200;
        int step = 1;
        coldStartTracker.log(pageName, pageStage, uptimeMs, totalWorkItems, step);
        // Flags are read before the adapter is built, because the adapter takes them.
        this.flags = FlagsHelper.fromArguments(getArguments());
        Bundle arguments = getArguments();
        this.username = arguments.getString("username", "");
        Context context = getContext();
        Flags flags = this.flags;
        EventLogger eventLogger = this.analytics;
        // Uses the injected analytics, so members must already be injected.
        GravityHomeAdapter homeModel = new GravityHomeAdapter(context, flags, eventLogger);
        this.homeModel = homeModel;
        homeModel.navigator = this;
        homeModel.onboardingListener = this;
        setHasOptionsMenu(true);
        // A restored last-seen time lets onStart skip the reload if the page was seen within the
        // last minute.
        if (savedInstanceState != null) {
            this.lastSeenTime = savedInstanceState.getLong("HomeLastSeenKey");
        }
        PreferencesProvider preferencesProvider = ServiceLocator.get(PreferencesProvider.class);
        Cache preferences = preferencesProvider.get(getContext());
        ScopedCacheKey<Object, String> recentlyPlayedKey = NftHomeFragment.recentlyPlayedKey;
        // Cached items are shown immediately; JSON that cannot be read is logged, and the page
        // carries on without it.
        try {
            String recentlyPlayedJson = preferences.getString(recentlyPlayedKey);
            this.recentlyPlayedItems = objectMapper.readValue(recentlyPlayedJson, RecentlyPlayedItems.class);
            if (this.recentlyPlayedItems != null) {
                ImmutableList<RecentlyPlayedItem> deserializedItems = ImmutableList.copyOf(this.recentlyPlayedItems.getItems());
                this.homeModel.setRecentlyPlayed(deserializedItems);
            }
        } catch (IOException e) {
            Logger.exception(e, "Error reading recently played items.", new Object[0]);
        } catch (NoSuchElementException e) {
            // No recently played items have been cached yet
        }
        // The callback replaces the items and rewrites the cache each time the loader delivers.
        RecentlyPlayedLoader loader = this.recentlyPlayedObservable;
        RecentlyPlayedLoadCallback callback = new RecentlyPlayedLoadCallback(this, preferences);
        loader.observeItems(callback);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        ContextMenus.populateFromFragment(this, menu);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Saving state counts as leaving the page: lastSeenTime becomes now, unless curation has
        // just returned, in which case zero forces the next onStart to reload. The flag is cleared
        // in both cases.
        if (this.returningFromCuration) {
            this.lastSeenTime = 0L;
        } else {
            Clock clock = Clock.INSTANCE;
            long currentTime = Clock.currentTimeMillis();
            this.lastSeenTime = currentTime;
        }
        this.returningFromCuration = false;
        bundle.putLong("HomeLastSeenKey", this.lastSeenTime);
    }

    @Override
    public void onStart() {
        super.onStart();
        Clock clock = Clock.INSTANCE;
        long currentTime = Clock.currentTimeMillis();
        // Example: with a last-seen time of 1,000,000 ms, an onStart at 1,059,999 skips the reload
        // and one at 1,060,001 reloads, because the comparison is strictly greater than 1,060,000.
        long lastSeenThreshold = this.lastSeenTime + 60000L;
        if (currentTime > lastSeenThreshold) {
            // A page session is opened only together with a reload and is closed in onStop.
            if (this.pageSession == null) {
                ViewUri viewUri = ViewUris.NFT_HOME;
                String viewUriString = viewUri.toString();
                LoggingContext loggingContext = LoggingContext.create(PageIdentifiers.NFT_HOME, null);
                this.pageSession = ViewLogger.start(viewUriString, null, loggingContext);
            }
            reloadHubs();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.resolver.disconnect();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (this.pageSession != null) {
            this.pageSession.stop();
            this.pageSession = null;
        }
    }

    @Override
    public void openOnboarding() {
        // Both onboarding entries use request code 101, which reloads the page on success.
        startActivityForResult(NftOnboardingActivity.intent(getActivity(), this.flags), 101);
    }

    @Override
    public void openOnboardingReturning() {
        startActivityForResult(NftOnboardingActivity.intentForReturning(getActivity(), this.flags, true), 101);
    }

    @Override
    public String getFragmentIdentifier() {
        return "NftHomeFragment";
    }
}
