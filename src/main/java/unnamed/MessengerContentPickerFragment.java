/*
 * Lets the user pick content to share in a messenger flow, either by searching or from a
 * now-playing and recently-played list. onResume wires a query pipeline of small Rx helpers that
 * merges programmatic queries with search-bar input, filters and trims them, runs the search and
 * feeds results back through shared package fields such as searchTerm, searchResults, noResults
 * and pendingQuery. updateContent then chooses from that state what the RecyclerView shows.
 * Player-state and recently-played streams keep the now-playing cell and recents list current, and
 * accepts() matches requests against the current track or playing entity.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.android.flags.Flags;
import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.Cosmos;
import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;
import com.spotify.mobile.android.porcelain.json.item.PorcelainJsonCellItem;
import com.spotify.mobile.android.porcelain.json.item.PorcelainJsonItem;
import com.spotify.mobile.android.spotlets.startpage.porcelain.item.StartPageLayoutManager;
import com.spotify.mobile.android.porcelain.subitem.PorcelainNavigationLink;
import com.spotify.mobile.android.service.media.search.WebApiSearchModel.Album;
import com.spotify.mobile.android.service.media.search.WebApiSearchModel.Artist;
import com.spotify.mobile.android.service.media.search.WebApiSearchModel.Image;
import com.spotify.mobile.android.service.media.search.WebApiSearchModel.TrackItem;
import com.spotify.mobile.android.service.session.SessionState;
import com.spotify.mobile.android.spotlets.share.messenger.model.WebApiSearchResults;
import com.spotify.mobile.android.spotlets.share.messenger.util.MessengerUtil;
import com.spotify.mobile.android.util.ClientEvent.SubEvent;
import com.spotify.mobile.android.util.LinkType;
import com.spotify.music.contentviewstate.view.LoadingView;
import com.spotify.music.libs.viewuri.ViewUris.SubView;
import com.spotify.music.spotlets.FeatureIdentifier;

import java.io.IOException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;

import rx.subjects.PublishSubject;
import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.Scheduler;
import com.google.common.base.Preconditions;
import android.support.v7.app.AppCompatActivity;

/**
 * Content picker fragment for the messenger share flow.
 */
public final class MessengerContentPickerFragment
    extends Fragment
    implements CarouselNavigationCallbacks, RequestFilter, FragmentCallbacks, BackPressHandler {
    /**
     * Link types treated as interchangeable by linksMatch: two links whose types both lie in this
     * set match when their ids are equal, even if the types differ.
     */
    private static final EnumSet<LinkType> FIRST_LINK_TYPES =
        EnumSet.of(LinkType.ALBUM, LinkType.S);
    /**
     * Second such group; a link from this group never matches one from FIRST_LINK_TYPES by id
     * alone.
     */
    private static final EnumSet<LinkType> SECOND_LINK_TYPES =
        EnumSet.of(LinkType.ARTIST, LinkType.U);
    private final ShareEventLogger2 analytics;
    /**
     * Programmatic query source merged with search-bar input in onResume; as a PublishSubject it
     * delivers only to current subscribers, so values sent while paused are lost.
     */
    private final PublishSubject<String> queryChanges = PublishSubject.create();
    private final ObjectMapper objectMapper;
    @Persisted public String searchTerm;
    @Persisted public String currentUser;
    @Persisted public String searchMarket;
    /**
     * URI of the now-playing cell's link, compared with request URIs in accepts().
     */
    @Persisted private String currentUri;
    /**
     * Entity URI of the latest player state, recorded before the has-track filter so it also
     * updates for states without a track; accepts() tries it after currentUri.
     */
    @Persisted private String playerEntityUri;
    private RecyclerView recyclerView;
    private SearchResultsAdapter historyAdapter;
    private RecentsAdapter nowPlayingAdapter;
    private InfoStateAdapter resultsAdapter;
    private LoadingView loadingView;
    /**
     * True only after restoring a saved history with at least one query; updateContent shows the
     * recents list for an empty term only then.
     */
    private boolean hasSearchHistory;
    private History searchHistory;
    private Subscription recentlyPlayedSubscription;
    private Subscription sessionSubscription;
    private Subscription searchSubscription;
    private Subscription playerSubscription;
    private ContentPickerCallbacks callbacks;
    private Resolver resolver;

    private SearchFieldView searchBar;
    /**
     * Last query from the search bar whose results have not arrived yet; set to an empty string
     * once results for it are stored.
     */
    String pendingQuery;
    private PorcelainJsonCellItem nowPlayingItem;
    /**
     * Set when the user navigates to a link; while non-empty, queries are dropped and
     * updateContent shows the loading indicator.
     */
    @Persisted String linkUri;

    /**
     * Non-null only between onCreateView and onDestroyView; ShowHistoryFilter uses it to tell
     * whether the view is alive.
     */
    Flags flags;

    /**
     * Builds the now-playing cell from the track's metadata map, using an empty string for each
     * missing key; a null track yields the placeholder cell instead.
     */
    public static PorcelainJsonCellItem createNowPlayingCell(PlayerTrack playerTrack) {
        if (playerTrack == null) {
            return TrackCellFactory.createPlaceholder();
        }

        String title = playerTrack.metadata().get("title");
        String artistUri = playerTrack.metadata().get("artist_uri");
        String artistName = playerTrack.metadata().get("artist_name");
        String albumUri = playerTrack.metadata().get("album_uri");
        String albumTitle = playerTrack.metadata().get("album_title");
        String albumCoverUrl = playerTrack.metadata().get("image_large_url");
        AlbumResult result = new AlbumResult(playerTrack.uri(), title != null ? title : "");
        result.artists.add(
            new Artist(artistUri != null ? artistUri : "", artistName != null ? artistName : ""));
        result.albumUri = albumUri != null ? albumUri : "";
        result.albumTitle = albumTitle != null ? albumTitle : "";
        result.imageUrl = albumCoverUrl != null ? albumCoverUrl : "";
        Album album = null;
        // An album is attached only when an album title exists, and it gets an image list only
        // when a large image URL exists; otherwise the track item carries null for them.
        if (!TextUtils.isEmpty(result.albumTitle)) {
            ArrayList<Image> images = null;
            if (!TextUtils.isEmpty(result.imageUrl)) {
                images = new ArrayList<>(Arrays.asList(new Image(result.imageUrl, 0,  0)));
            }
            album = new Album(result.albumUri != null ? result.albumUri : "",
                              result.albumTitle, images
            );
        }

        TrackItem trackItem = new TrackItem(result.name, result.uri, album, result.artists);
        return TrackCellFactory.createTrackItem(trackItem, "now_playing");
    }

    /**
     * Latest results stored by the search handlers, or null after an error, an empty query or view
     * destruction; NO_RESULTS counts as results for any term.
     */
    WebApiSearchResults searchResults;
    /**
     * True when the last handled search delivered no results object, which makes updateContent
     * show the error card.
     */
    boolean noResults;

    public MessengerContentPickerFragment() {
        searchTerm = "";
        searchMarket = "";
        analytics = ServiceLocator.get(ShareEventLogger2.class);
        // The mapper ignores unknown JSON properties and omits nulls; it writes the now-playing
        // cell into the saved bundle and reads it back on restore.
        objectMapper = ServiceLocator.get(ObjectMapperFactory.class).newBuilder()
                                     .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                                     .setSerializationInclusion(Include.NON_NULL)
                                     .build();
    }

    public static MessengerContentPickerFragment newInstance(Flags flags) {
        MessengerContentPickerFragment fragment = new MessengerContentPickerFragment();

        FlagsHelper.setFlags(fragment, flags);

        return fragment;
    }

    /**
     * For example, with searchTerm "abba", stored results for "abba" return true and results for
     * "abb" return false; the NO_RESULTS constant returns true for any term.
     */
    final boolean hasResultsForQuery() {
        return searchResults == WebApiSearchResults.NO_RESULTS ||
               (searchResults != null && searchResults.getSearchTerm().equals(searchTerm));
    }

    /**
     * Does nothing while the view is already active, so repeated calls neither reset it nor
     * restart its delay.
     */
    void showLoadingIndicator(int delay) {
        if (!loadingView.isActive()) {
            loadingView.reset();
            loadingView.showDelayed(delay);
        }
    }

    /**
     * If the stored results already belong to this query, it goes into history when those results
     * are non-empty and nothing stays pending; otherwise it stays pending until its results
     * arrive.
     */
    void setPendingQuery(String query) {
        if (searchResults != null && searchResults.getSearchTerm().equals(query)) {
            if (!searchResults.isEmpty()) {
                searchHistory.addQuery(searchResults.getSearchTerm());
            }
            pendingQuery = "";
        } else {
            pendingQuery = query;
        }
    }

    /**
     * Chooses what the list shows from linkUri, then stored results, noResults and
     * hasSearchHistory, in that order, then shows or hides the loading indicator.
     */
    final void updateContent() {
        boolean stop = true;
        boolean showIndicator = false;
        boolean empty = TextUtils.isEmpty(searchTerm);
        boolean hasLink = !TextUtils.isEmpty(linkUri);

        // The search bar stays inactive while a navigation link is pending, and a pending link
        // shows the indicator without delay.
        searchBar.setActive(!hasLink);

        if (empty) {
            searchBar.reset();
        }

        if (hasLink) {
            stop = false;
            showIndicator = true;
        } else if (!empty && searchResults != null && !searchResults.isEmpty()) {
            // Non-empty results for a non-empty term are bound to the results adapter, and the
            // highlighter is moved to the term they were searched with.
            SearchResultsAdapter adapter = historyAdapter;
            WebApiSearchResults results = searchResults;
            adapter.searchResults = Preconditions.checkNotNull(results);
            SearchHighlighter highlighter = adapter.highlighter;
            String resultsTerm = results.getSearchTerm();
            // The highlighted query is the NFC-normalized, lower-cased search term
            String normalized;
            if (TextUtils.isEmpty(resultsTerm)) {
                normalized = "";
            } else {
                normalized = Normalizer.normalize(resultsTerm, Normalizer.Form.NFC)
                                       .toLowerCase(highlighter.locale);
            }
            // The highlighter is reset only when the normalized term changed: the cache is
            // cleared, the prefix matcher gets the lowercase prefix and its length, and
            // highlighting is on only for a non-empty query. For example, "Café" becomes "café"
            // with prefix length 4.
            if (!TextUtils.equals(highlighter.query, normalized)) {
                highlighter.cache.clear();
                highlighter.query = normalized;
                PrefixMatcher matcher = highlighter.prefixMatcher;
                String query = highlighter.query;
                Preconditions.checkNotNull(query);
                matcher.prefix = query.toLowerCase(matcher.caseFolder.locale);
                matcher.prefixLength = matcher.prefix.length();
                highlighter.highlightEnabled = !highlighter.query.isEmpty();
            }
            adapter.section.update(adapter.searchResults.getViews(adapter.context));
            adapter.adapter.notifyDataSetChanged();
            historyAdapter.attachTo(recyclerView);
            stop = false;
        } else if (!empty && noResults) {
            resultsAdapter.setFirstCard(resultsAdapter.error, recyclerView);
            stop = false;
        } else if (!empty && hasResultsForQuery()) {
            ViewHolders.get(resultsAdapter.noResults.view, ContentViewHolder.class)
                       .setTitle(resultsAdapter.noResults.view.getResources()
                                                                   .getString(2131362530, searchTerm));
            resultsAdapter.setFirstCard(resultsAdapter.noResults, recyclerView);
            stop = false;
        } else if (empty && hasSearchHistory) {
            nowPlayingAdapter.attachTo(recyclerView);
            stop = false;
        } else {
            showIndicator = true;
        }

        if (showIndicator) {
            showLoadingIndicator(stop ? 1000 : 0);
        } else {
            updateLoadingState();
        }
    }

    /**
     * Sends a query into the pipeline built in onResume and mirrors it in the search bar; while
     * paused the subject has no subscriber, so the query is only shown, not searched.
     */
    private void submitQuery(String query) {
        queryChanges.onNext(query);
        searchBar.setText(query);
        searchBar.setActive(true);
    }

    private void updateLoadingState() {
        if (loadingView.state == LoadingView.State.SHOWING) {
            loadingView.dismiss();
        } else {
            loadingView.reset();
        }
    }

    final void hideKeyboard() {
        View view = getView();
        if (view != null) {
            AnimationUtil.hideKeyboard(view);
        }
    }

    @Override
    public final FeatureIdentifier getFeatureIdentifier() {
        return FeatureIdentifiers.SHARE_MESSENGER;
    }

    @Override
    public final LoggingContext2 getLoggingContext() {
        return LoggingContext2.create("MessengerContentPickerFragment");
    }

    @Override
    public final String getTitle(Context context, Flags flags) {
        return context.getString(R.string.share_contentpicker_title, searchTerm);
    }

    /**
     * Sets the item shown as the currently playing track.
     */
    public final void setNowPlayingItem(PorcelainJsonCellItem nowPlayingItem) {
        // Throws if the item has no link; the link's URI becomes currentUri, which accepts()
        // compares against.
        currentUri =
            Preconditions.checkNotNull(nowPlayingItem.getLink()).getUri();
        this.nowPlayingItem = nowPlayingItem;

        // Without an adapter, before the view exists or after onDestroyView, the item is only
        // stored; otherwise it replaces the adapter's placeholder and the recents section is
        // rebuilt.
        if (nowPlayingAdapter != null) {
            RecentsAdapter adapter = nowPlayingAdapter;
            if (this.nowPlayingItem != null) {
                adapter.placeholder = this.nowPlayingItem;
            }
            adapter.section.update(adapter.buildItems());
            adapter.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onLinkClick(PorcelainNavigationLink link, int i, int i1) {
        // SEARCH links carry the query text as their URI and run it as a search; b and NAVIGATE
        // links start navigation, and other types are ignored.
        switch (link.getType()) {
            case SEARCH:
                submitQuery(link.getUri());
                analytics.logEvent(
                    SubView.MESSENGER,
                    SubEvent.QUERY_CLICKED
                );
                break;
            case b:
            case NAVIGATE:
                hideKeyboard();
                // Setting linkUri blocks further queries in ShowHistoryFilter and makes
                // updateContent show the indicator.
                linkUri = link.getUri();
                String title = link.getTargetTitle();
                if (TextUtils.isEmpty(title)) {
                    title = "unknown";
                }
                // callbacks is set only when the host context implements ContentPickerCallbacks.
                callbacks.onNavigationRequested(linkUri, title);
                updateContent();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onEvent(RequestEvent requestEvent) {
        // do nothing
    }

    @Override
    public final void onRequestSelected(RequestInfo requestInfo, int i, int i1) {
        // do nothing
    }

    /**
     * While search results are shown, back returns to the recents list and is consumed; otherwise
     * it is logged unless analytics.pending is set, the flag is cleared, and false leaves it to
     * the host.
     */
    @Override
    public final boolean onBackPressed() {
        if (historyAdapter.isAttachedTo(recyclerView)) {
            nowPlayingAdapter.attachTo(recyclerView);
            return true;
        }

        if (!analytics.pending) {
            analytics.logEvent(SubView.MESSENGER, SubEvent.BACK_PRESSED);
        }
        analytics.pending = false;
        return false;
    }

    /**
     * Accepts a request whose URI matches the now-playing track URI or, failing that, the player
     * state's entity URI; a null request is rejected.
     */
    @Override
    public final boolean accepts(RequestInfo requestInfo) {
        if (requestInfo != null) {
            LinkUri first = LinkUri.parse(requestInfo.getUri());
            String second = currentUri;
            if (linksMatch(first, LinkUri.parse(second))) {
                return true;
            } else {
                String entityUri = playerEntityUri;
                return linksMatch(first, LinkUri.parse(entityUri));
            }
        }
        return false;
    }

    /**
     * Links match when equal, or when both types lie in one group and the ids are equal. For
     * example, ALBUM and S links with one id match; ALBUM and ARTIST links with one id do not.
     */
    private static boolean linksMatch(LinkUri first, LinkUri second) {
        EnumSet<LinkType> types = EnumSet.of(first.type, second.type);
        return first.equals(second) || (
            (FIRST_LINK_TYPES.containsAll(types) ||
             SECOND_LINK_TYPES.containsAll(types)) &&
            first.getId()
                 .equals(second.getId()));
    }

    @Override
    public final Fragment asFragment() {
        return this;
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);

        if (bundle != null) {
            // The class loader is set before reading so the parcelable results can be unparcelled.
            bundle.setClassLoader(getActivity().getClassLoader());

            StateSaver.restore(this, bundle);

            String[] history = bundle.getStringArray("share_history");
            if (history != null) {
                // Restored queries are added to the history store created in onCreate.
                searchHistory.addQueries(history);
                hasSearchHistory = searchHistory.size() > 0;
            }

            searchResults = bundle.getParcelable("share_results");

            // The indicator returns in the state it was saved in: shown without delay, or
            // dismissed.
            if (bundle.getBoolean("share_indicator_visible", false)) {
                showLoadingIndicator(0);
            } else {
                updateLoadingState();
            }

            try {
                String nowPlayingJson = bundle.getString("share_now_playing_item");
                // An empty string is what onSaveInstanceState writes when there was no now-playing
                // item, so it is skipped; a parse failure is only logged.
                if (!TextUtils.isEmpty(nowPlayingJson)) {
                    PorcelainJsonCellItem nowPlayingItem =
                        objectMapper.readValue(nowPlayingJson, PorcelainJsonCellItem.class);

                    if (nowPlayingItem != null) {
                        setNowPlayingItem(nowPlayingItem);
                    }
                }
            } catch (IOException e) {
                Logger.error(e, "Failed deserializing now playing state.");
            }
        }

        // Session updates arrive on the main thread and keep currentUser and searchMarket current;
        // searchMarket is passed to every search. This subscription lives until onDestroy.
        sessionSubscription = ServiceLocator.get(NavigationObservableHolder.class)
                                            .sessionClient.observeSessionState()
                                            .observeOn(ServiceLocator.get(SchedulerProvider.class)
                                                             .getMainScheduler())
                                            .subscribe(new Action1<SessionState>() {
                                                @Override
                                                public final void call(SessionState state) {
                                                    currentUser = state.currentUser();
                                                    searchMarket = state.countryCode();
                                                }
                                            }, ErrorActions
                                                .debugLogAction("Error when observing session state."));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ContentPickerCallbacks) {
            callbacks = (ContentPickerCallbacks) context;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setHasOptionsMenu(false);

        resolver = Cosmos.getResolver(getActivity());
        resolver.connect();
        ServiceLocator.get(MessengerUtil.class);
        searchHistory = new HistoryStore();
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // do nothing
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        flags = FlagsHelper.getFlags(this);

        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_contentpicker, container, false);
        searchBar =
            new SearchFieldView(
                getActivity(), (ViewGroup) rootView.findViewById(R.id.search_top_bar));
        historyAdapter = new SearchResultsAdapter(getActivity(), this);
        nowPlayingAdapter = new RecentsAdapter(getActivity(), searchHistory, this, this);
        // The listener handed to the info-state adapter resubmits the current searchTerm when
        // clicked.
        resultsAdapter = new InfoStateAdapter(getActivity(), new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                submitQuery(searchTerm);
            }
        }
        );
        recyclerView = (RecyclerView) rootView.findViewById(R.id.results_list);
        recyclerView.setItemAnimator((RecyclerView.ItemAnimator) null);
        recyclerView.setLayoutManager(new StartPageLayoutManager(getActivity()));
        loadingView = LoadingView.create(inflater, getActivity(), recyclerView);
        rootView.addView(loadingView);

        Scheduler scheduler = ServiceLocator.get(SchedulerProvider.class).getMainScheduler();
        RxPlayerState rxPlayerState = ServiceLocator.get(RxPlayerState.class);
        Observable<PlayerState> sharedPlayerState = rxPlayerState.getPlayerState();

        // The fetched player state is emitted before the ongoing stream, so the now-playing cell
        // is filled without waiting for a change.
        playerSubscription = Observable.concat(
            rxPlayerState.fetchPlayerState(2, 2), sharedPlayerState)
                                        .observeOn(scheduler)
                                        .subscribeOn(scheduler)
                                        .doOnNext(new Action1<PlayerState>() {
                                            @Override
                                            public final void call(PlayerState playerState) {
                                                playerEntityUri = playerState.entityUri();
                                            }
                                        })
                                        .filter(new PlayerStateHasTrackFilter())
                                        .subscribe(new Action1<PlayerState>() {
                                            @Override
                                            public final void call(PlayerState playerState) {
                                                setNowPlayingItem(
                                                    createNowPlayingCell(playerState.track())
                                                );
                                            }
                                        }, new PlayerStateErrorHandler());

        RecentlyPlayedLoader loader = new RecentlyPlayedLoader(getActivity().getApplicationContext(), resolver, 16, false, false, false, false);
        // Each recently-played list replaces the adapter's recent items and rebuilds its section;
        // errors go to an assertion handler.
        recentlyPlayedSubscription = Observable.create(new RecentlyPlayedOnSubscribe(new RecentlyPlayedMapper(getActivity(), loader))).observeOn(scheduler)
                                      .subscribeOn(scheduler)
                                      .subscribe(new Action1<List<PorcelainJsonItem>>() {
                                          @Override
                                          public final void call(List<PorcelainJsonItem> items) {
                                              RecentsAdapter adapter = nowPlayingAdapter;
                                              adapter.recentItems = items;
                                              adapter.section.update(adapter.buildItems());
                                              adapter.adapter.notifyDataSetChanged();
                                          }
                                      }, new RecentlyPlayedErrorHandler());

        return rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        resolver.destroy();
        if (sessionSubscription != null) {
            sessionSubscription.unsubscribe();
        }
    }

    /**
     * Clearing flags makes ShowHistoryFilter drop any later queries. The player-state and
     * recently-played streams set up in onCreateView are released here.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        searchBar.detach();
        if (playerSubscription != null) {
            playerSubscription.unsubscribe();
        }
        if (recentlyPlayedSubscription != null) {
            recentlyPlayedSubscription.unsubscribe();
        }
        flags = null;
        nowPlayingAdapter = null;
        searchResults = null;
        historyAdapter = null;
    }

    /**
     * The back handler and the search subscription are released here so no query is searched
     * while paused. onResume sets them up again.
     */
    @Override
    public final void onPause() {
        super.onPause();
        ((ActivityHost) getActivity()).setBackPressHandler(null);
        if (searchSubscription != null) {
            searchSubscription.unsubscribe();
        }
        searchBar.setActive(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((ActivityHost) getActivity()).setBackPressHandler(this);
        Scheduler scheduler = ServiceLocator.get(SchedulerProvider.class).getMainScheduler();
        // Queries pass the helpers in order: dropped while the view is gone or a link is pending,
        // trimmed, reset when empty, dropped if unchanged, searched, then stored or handled as an
        // error.
        searchSubscription = Observable
            .merge(queryChanges, MessengerUtil.queryChanges(searchBar, new QueryChangeListener(this)))
            .observeOn(scheduler)
            .subscribeOn(scheduler)
            .filter(new ShowHistoryFilter(this))
            .map(new TrimQueryMapper())
            .doOnNext(new EmptyQueryHandler(this))
            .filter(new QueryChangedFilter(this))
            .flatMap(new SearchTermToResultsMapper(this))
            .subscribe(new SearchResultsHandler(this), new SearchErrorHandler(this));
        // Resubmitting the persisted term after subscribing runs it through the pipeline again and
        // restores the search bar text; the subject does not replay values sent before
        // subscription.
        submitQuery(searchTerm);
        updateContent();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        StateSaver.save(this, bundle);
        bundle.putStringArray("share_history", searchHistory.getQueries());
        bundle.putParcelable("share_results", searchResults);
        bundle.putBoolean("share_indicator_visible", loadingView.isActive());

        try {
            String result = "";
            // Without a now-playing item an empty string is stored, which restore skips; on a
            // serialization error the key is left out.
            if (nowPlayingItem != null) {
                result = objectMapper.writeValueAsString(nowPlayingItem);
            }
            bundle.putString("share_now_playing_item", result);
        } catch (JsonProcessingException e) {
            Logger.error(e, "Failed serializing now playing state.");
        }
    }

    public final String getPageIdentifier() {
        return "share:messenger";
    }
}
